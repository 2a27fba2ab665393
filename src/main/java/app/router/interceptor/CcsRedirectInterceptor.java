package app.router.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.internal.Internal;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;
import com.quarinex.router.facade.template.IInterceptor;

import app.router.api.RouterNavigator;
import ccs.CcsConfigApi;

/**
 * When the remote (CCS) configuration maps a route's path to another one, that other route is
 * opened instead (with the same extras) and this navigation stops; otherwise it goes on.
 */
public class CcsRedirectInterceptor implements IInterceptor {

    @Override
    public void process(Context context, Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        CcsConfigApi ccs = Internal.getInstance().getCcsManager();
        RouterNavigator router = Internal.getInstance().getRouter();
        String target = ccs != null ? ccs.getAbByPath(path) : null;
        if (!TextUtils.isEmpty(target) && !TextUtils.equals(target, path) && router != null) {
            router.kwOpenRouter(context, target, postcard.getExtras());
            callback.onInterrupt(new IllegalStateException("redirected by ccs: " + path + " -> " + target));
            return;
        }
        callback.onContinue(postcard);
    }
}
