package app.router.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.router.Router;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.NavCallback;

/**
 * Opens a link from a page as an app route when the router knows it (a command such as
 * "cmd=..." or a route path) and reports it handled; a link without a route is left to the page
 * (no fallback page is opened for it here).
 */
public class NavigationInterceptor implements Interceptor {

    @Override
    public boolean intercept(InterceptorProvider host, String url, String originalUrl, Interceptor interceptor) {
        if (host == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Context context = host.provideContext();
        if (context == null) {
            return false;
        }
        final boolean[] found = new boolean[1];
        Router.getInstance().build(url).navigation(context, new NavCallback() {
            @Override
            public void onFound(Postcard postcard) {
                found[0] = true;
            }
        });
        return found[0];
    }
}
