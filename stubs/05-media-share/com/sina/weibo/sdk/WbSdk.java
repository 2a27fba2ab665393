// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served).
// Plain stand-in: Weibo is never installed here.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }

    public static AuthInfo getAuthInfo() {
        return authInfo;
    }

    public static boolean isWbInstall(Context context) {
        return false;
    }

    public static boolean supportMultiImage(Context context) {
        return false;
    }
}
