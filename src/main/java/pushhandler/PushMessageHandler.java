package pushhandler;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.kidpush.model.KidPushResponse;
import com.quarinex.router.Router;

import app.push2.PushCallback;

/**
 * The app's handling of pushes: a clicked push opens its jump link through the router (web
 * links open as H5 pages there), and pushes are read aloud only while a user is logged in.
 */
public class PushMessageHandler implements PushCallback {

    @Override
    public void onPushReceived(int type, Context context, KidPushResponse resp) {
        if (resp == null || TextUtils.isEmpty(resp.getJumpUrl())) {
            return;
        }
        Router.getInstance().build(resp.getJumpUrl()).navigation(context);
    }

    @Override
    public boolean checkPushMatch(String title, String body) {
        return LoginSessionCache.getInstance().isLogin();
    }
}
