/*
 * Each read and write goes through the application context, so callers may pass any Context.
 * Writes use apply, which updates memory at once and saves to disk in the background.
 */
package app.input;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String cache behind CacheUtils: one private SharedPreferences file; a missing key reads as "".
 */
class PrefsCache {
    private static final String NAME = "pos_cache";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
