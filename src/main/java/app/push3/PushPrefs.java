/*
 * Reads and writes push-related strings in the app's default SharedPreferences and caches that
 * instance in a static field on first use. Every public method is static synchronized on the
 * class, and third-party tokens are stored under one key per brand number.
 */
package app.push3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 推送相关的本地存储
 */
public class PushPrefs {

    private static SharedPreferences prefs;

    public synchronized static String getString(Context context, String key) {
        // A missing key reads back as an empty string.
        return PushPrefs.getPrefs(context).getString(key, "");
    }

    public synchronized static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PushPrefs.getPrefs(context).edit().putString(key, value);
        // apply writes asynchronously; if it throws, commit writes the same edit synchronously
        // instead.
        try {
            editor.apply();
        } catch (Throwable e) {
            editor.commit();
        }
    }



    private static SharedPreferences getPrefs(Context context) {
        // The first context passed decides the cached instance, and later contexts are ignored;
        // this method is not synchronized itself but is only called from synchronized methods.
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return prefs;
    }

    public static synchronized String getThirdToken(Context context,int brandTypes) {
        // Brand number 2, for example, reads the key KEY_PUSH_THIRD_TOKEN followed by "2".
        return getString(context, PushKeys.KEY_PUSH_THIRD_TOKEN + brandTypes);
    }

    public static synchronized void putThirdToken(Context context,int brandTypes,String token) {
        putString(context,PushKeys.KEY_PUSH_THIRD_TOKEN + brandTypes,token);
    }
}
