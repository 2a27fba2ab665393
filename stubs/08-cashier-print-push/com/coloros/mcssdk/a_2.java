// Stand-in for the OPPO push SDK PushManager (com.coloros.mcssdk.PushManager, called by its
// obfuscated name a_2: getInstance(), j(ctx, key, secret, callback) = register, static g(ctx) =
// isSupportPush), not served by any registry. Plain stand-in: no OPPO push service is present
// unless a run says so (supported), and a registration is only recorded until a run hands its
// result over (deliverRegister), as OPPO's service would.
package com.coloros.mcssdk;

import android.content.Context;

import pushcallback.PushCallback;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private String appKey;
    private String appSecret;
    private PushCallback callback;

    /** Whether this device has OPPO's push service; false unless a run sets it. */
    public static boolean supported;

    public static a_2 getInstance() {
        return INSTANCE;
    }

    /**
     * isSupportPush
     */
    public static boolean g(Context context) {
        return supported;
    }

    /**
     * register
     */
    public void j(Context context, String appKey, String appSecret, PushCallback callback) {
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
