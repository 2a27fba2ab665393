// Stand-in for the OPPO push SDK PushManager (com.coloros.mcssdk.PushManager, called by its
// obfuscated name a_2: getInstance(), j(ctx, key, secret, callback) = register, static g(ctx) =
// isSupportPush), not served by any registry. Plain stand-in: no OPPO push service is present,
// so isSupportPush answers false and a registration is only recorded.
package com.coloros.mcssdk;

import android.content.Context;

import pushcallback.PushCallback;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private String appKey;
    private String appSecret;
    private PushCallback callback;

    public static a_2 getInstance() {
        return INSTANCE;
    }

    /**
     * isSupportPush
     */
    public static boolean g(Context context) {
        return false;
    }

    /**
     * register
     */
    public void j(Context context, String appKey, String appSecret, PushCallback callback) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.callback = callback;
    }
}
