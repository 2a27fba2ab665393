/*
 * Registers the device with the ColorOS push SDK, using the app key and secret read through
 * PushUtils. When registration reports success (code 0), the register id is handed to the shared
 * PushHolder client as a third-party token of type 3. Other codes are only logged. setEnabled does
 * nothing and getToken always returns null, so this provider keeps no token of its own.
 */
package com.quarinex.thirdpush.oppopush;

import android.content.Context;

import com.quarinex.component.util.LogUtil2;

import pushapi.PushProvider;
import pushcallback.BasePushCallback;
import pushcallback.PushCallback;
import app.push2.PushHolder;
import pushclient.PushClient;
import push.PushUtils;

public class OppoPushProvider implements PushProvider {

    /**
     * Registration result callback: on a non-zero code, the second argument is logged as the error
     * message rather than used as an id.
     */
    private PushCallback mPushCallback = new BasePushCallback() {
        @Override
        public void onRegisterResult(final int code, final String registerId) {
            if (code == 0) {
                try {
                    PushClient pushHandler = PushHolder.pushHandler;
                    if (pushHandler != null) {
                        // Errors from the client are swallowed here, so the success log below
                        // still runs.
                        pushHandler.setThirdToken(registerId, 3);
                    }
                } catch (Throwable throwable) {
                }
                LogUtil2.logInfo("uuuuuuuuuu oppo注册成功:registerId:" + registerId);
            } else {
                LogUtil2.logError("uuuuuuuuuu oppo注册失败:code=" + code + ",msg=" + registerId);
            }
        }
    };

    @Override
    public void onActivityStart(Context context) {
        LogUtil2.logInfo("uuuuuuuuuu KWOppoPush onActivityStart");
    }

    @Override
    public void init(Context context) {
        try {
            String appKey = PushUtils.getOppoAppKey(context);
            String appSecret = PushUtils.getOppoAppSecret(context);
            // Any Throwable from reading the keys or from registering is logged and not rethrown.
            com.coloros.mcssdk.PushManager.getInstance().register(context, appKey, appSecret, mPushCallback);

        } catch (Throwable throwable) {
            LogUtil2.logThrowable("uuuuuuuuuu oppo注册初始化失败", throwable);
        }

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public String getToken() {
        return null;
    }
}
