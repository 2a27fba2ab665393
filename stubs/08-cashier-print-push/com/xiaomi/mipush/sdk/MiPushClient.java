// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushClient), not served by any registry.
// Plain stand-in: registration is recorded; no device service answers it.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private static String registeredAppId;
    private static String registeredAppKey;

    public static void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
        registeredAppKey = appKey;
    }

    public static String getRegisteredAppId() {
        return registeredAppId;
    }

    public static String getRegisteredAppKey() {
        return registeredAppKey;
    }
}
