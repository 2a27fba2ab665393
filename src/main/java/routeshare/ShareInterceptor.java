package routeshare;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.quarinex.component.internal.Internal;
import com.quarinex.component.share.ShareManager;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;
import com.quarinex.router.facade.template.IInterceptor;

/**
 * A route opened with cmd=share from a screen shows the share panel for the page (title, desc,
 * image and link taken from the route's parameters) instead of opening it; other routes go on.
 */
public class ShareInterceptor implements IInterceptor {

    @Override
    public void process(Context context, Postcard postcard, InterceptorCallback callback) {
        Bundle extras = postcard.getExtras();
        ShareManager share = Internal.getInstance().getShare();
        if (extras != null && TextUtils.equals("share", extras.getString("cmd"))
                && context instanceof FragmentActivity && share != null) {
            String link = extras.getString("link");
            share.setTitle(extras.getString("title"))
                    .setDesc(extras.getString("desc"))
                    .setImage(extras.getString("image"))
                    .setLink(TextUtils.isEmpty(link) ? postcard.getPath() : link)
                    .build()
                    .show(((FragmentActivity) context).getSupportFragmentManager());
            callback.onInterrupt(new IllegalStateException("shown as share panel: " + postcard.getPath()));
            return;
        }
        callback.onContinue(postcard);
    }
}
