/*
 * Reads facts about the running app from its own Context and PackageManager. Lookups that can fail
 * are wrapped so callers get a default instead of an exception: "" for text and 0 for the version
 * code. Both version getters share one private PackageInfo lookup, and the process name comes from
 * StringUtils.
 */
package com.quarinex.component.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's name, package, version and manifest meta-data.
 */
public class AppUtil {

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // getApplicationLabel gives a CharSequence that may carry styling, so String.valueOf
            // flattens it to plain text.
            return String.valueOf(context.getPackageManager().getApplicationLabel(info));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /** Application id: the package name. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // packageInfo returns null when the lookup throws, and that reads as version code 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getProcessName(Context context) {
        return StringUtils.getProcessName(context);
    }

    /** A manifest meta-data value of the application, "" when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            // Without GET_META_DATA the returned info carries no metaData bundle, so every key
            // would read as absent.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            // Bundle.get returns a value of any type, so a numeric meta-data value such as 5 comes
            // back as "5".
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
