/*
 * Static helpers that pick the TEST or RELEASE AppServerHost and return its URLs. isTestEvn
 * decides once, from an application meta-data flag or a stored preference, and caches the answer
 * in a static field. Every getter therefore uses the same environment for the life of the process.
 */
package com.quarinex.component.function.net.host;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;

import app.money.AppConfig;

public class ServerHostResolver {

    /**
     * Private and only assigned in isTestEvn, so later changes to the flag or the preference are
     * not seen.
     */
    private static Boolean testEnvCache;

    public static String getBackendHost(String prex) {
        if (isTestEvn()) {
            return String.format(getServerHost().backend, prex);
        }
        // In release the prefix is not used.
        return getServerHost().backend;
    }

    /**
     * 判断uri主机名的首段是否为app或后端域名前缀
     */
    public static boolean isAppUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String authority = uri.getHost();
        if (authority == null) {
            return false;
        }
        // A host with no dot, such as "localhost", never counts.
        int dotIndex = authority.indexOf(".");
        if (dotIndex < 0) {
            return false;
        }
        String subAuthority = authority.substring(0, dotIndex);
        if (TextUtils.equals(subAuthority, "app")) {
            return true;
        }
        String backendDomain =AppConfig.getString("domain_backendDomain");
        return TextUtils.equals(subAuthority, backendDomain);
    }


    public static String getCms100100Host() {
        return getServerHost().cms100100;
    }

    public static String getCmsHost() {
        return getServerHost().cms;
    }

    public static String getFrontHost() {
        return getServerHost().front;
    }

    /***
     * 获取服务器配置
     * 1:测试环境的域名体系
     * 2:线上的域名体系
     */
    public static AppServerHost getServerHost() {
        return isTestEvn() ? AppServerHost.TEST : AppServerHost.RELEASE;
    }

    public static boolean isTestEvn() {
        if (testEnvCache != null) {
            return testEnvCache;
        }

        try {
            ApplicationInfo appInfo = UVBaseApplication.instance.getPackageManager()
                    .getApplicationInfo(UVBaseApplication.instance.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Either source alone turns test mode on; metaData is null when the app declares no
            // meta-data.
            testEnvCache = (appInfo.metaData != null && appInfo.metaData
                    .getBoolean("TEST_EVN_ON", false)) || SharedPreferenceHelper.getBoolean
                    ("KEY_ENV_TEST_ON",(false));
        } catch (Exception e) {
            // A failure is cached as false too, so the lookup is not retried.
            e.printStackTrace();
            // Any failure falls back to release.
            testEnvCache = false;
        }

        return testEnvCache;
    }
}
