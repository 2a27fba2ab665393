// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served).
// Plain stand-in: a message is recorded and Weibo is started for a result from the activity; Weibo's answer is
// the result the run delivers back to that activity ("_weibo_resp_errcode": 0 shared, 1 cancelled, else failed;
// no intent = failed), which the app hands to doResultIntent.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.util.ArrayList;
import java.util.List;

public class WbShareHandler {

    /** Messages handed to shareMessage, oldest first. */
    public static final List<WeiboMultiMessage> SHARED = new ArrayList<>();

    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        SHARED.add(message);
        activity.startActivityForResult(new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY")
                .setPackage("com.sina.weibo"), 765);
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (callback == null) {
            return;
        }
        // The real SDK reads "_weibo_resp_errcode": 0 ok, 1 cancel, 2 fail.
        int code = data == null ? 2 : data.getIntExtra("_weibo_resp_errcode", 2);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
