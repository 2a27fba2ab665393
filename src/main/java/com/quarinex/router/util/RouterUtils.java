package com.quarinex.router.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Url and app-state helpers of the router.
 */
public class RouterUtils {

    /**
     * Gives a full url (scheme and host) the given scheme, e.g. ("https", "kwapp://m.a.com/p?x=1")
     * gives "https://m.a.com/p?x=1". An empty scheme, a flat command path ("login") or a url that
     * already has the scheme comes back as given.
     */
    public static String changeUrlScheme(String scheme, String url) {
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String oldScheme = uri.getScheme();
        if (TextUtils.isEmpty(oldScheme) || TextUtils.isEmpty(uri.getHost()) || scheme.equalsIgnoreCase(oldScheme)) {
            return url;
        }
        return scheme + url.substring(oldScheme.length());
    }

    /**
     * As changeUrlScheme(scheme, url); the extras (which already hold the url's query) are left as
     * they are.
     */
    public static String changeUrlScheme(String scheme, String url, Bundle extras) {
        return changeUrlScheme(scheme, url);
    }

    /**
     * True for a web url (http or https) with a host, e.g. "https://m.a.com/p"; false for flat
     * command paths such as "login".
     */
    public static boolean isValidHost(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost());
    }

    /**
     * Whether a process of the package is running.
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an activity of the class is the base or top of one of the app's tasks.
     */
    @SuppressWarnings("deprecation")
    public static boolean isLauncherAlive(Context context, Class<?> clazz) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || clazz == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        if (tasks == null) {
            return false;
        }
        String name = clazz.getName();
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if ((task.baseActivity != null && name.equals(task.baseActivity.getClassName()))
                    || (task.topActivity != null && name.equals(task.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Class name of the app's launcher (splash) activity, or "" when the app has none.
     */
    public static String getAppSplash(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent == null ? null : intent.getComponent();
        return component == null ? "" : component.getClassName();
    }
}
