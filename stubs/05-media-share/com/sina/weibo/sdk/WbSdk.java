// Stand-in for the old Weibo SDK 4.x API (com.sina.weibo.sdk, not served).
// Plain stand-in: Weibo counts as installed (with multi-image support) when the device's package manager
// knows Weibo's package.
package com.sina.weibo.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }

    public static boolean isWbInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean supportMultiImage(Context context) {
        return isWbInstall(context);
    }
}
