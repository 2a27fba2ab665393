package pushhandler;

import android.text.TextUtils;
import android.util.Log;

import app.push2.PushHolder;
import pushcallback.BasePushCallback;

/**
 * The app's answer to the vendor push channels: a received vendor token is handed to the push
 * client, which registers it with the push service.
 */
public class PushMessageHandler extends BasePushCallback {

    private static final String TAG = "PushMessageHandler";

    @Override
    public void onRegisterResult(int code, String registerId) {
        if (code != 0) {
            Log.w(TAG, "vendor push registration failed: " + registerId);
        }
    }

    @Override
    public void onTokenReceived(String token, int type) {
        if (!TextUtils.isEmpty(token) && PushHolder.pushHandler != null) {
            PushHolder.pushHandler.setThirdToken(token, type);
        }
    }
}
