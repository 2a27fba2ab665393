// Stand-in for the OPPO push SDK PushManager (com.coloros.mcssdk.PushManager), not served by any
// registry. Plain stand-in: no OPPO push service is present unless a run says so (supported), and a
// registration is only recorded until a run hands its result over (deliverRegister), as OPPO's
// service would.
package com.coloros.mcssdk;

import android.content.Context;

import pushcallback.PushCallback;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String appKey;
    private String appSecret;
    private PushCallback callback;

    /** Whether this device has OPPO's push service; false unless a run sets it. */
    public static boolean supported;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return supported;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.callback = callback;
    }

    /** Hands a registration result to the callback of the last register, as OPPO's service would. */
    public void deliverRegister(int code, String registerId) {
        if (callback != null) {
            callback.onRegisterResult(code, registerId);
        }
    }
}
