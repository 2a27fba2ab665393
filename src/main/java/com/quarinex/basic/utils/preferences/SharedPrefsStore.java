/*
 * Wraps Android SharedPreferences with static helpers that each take a file name, a key and a
 * value or default. Every call opens the file through prefs, so there is no shared state here
 * beyond what SharedPreferences itself caches. Writes go through apply.
 */
package com.quarinex.basic.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences access by file name; a null or empty name uses the default file.
 */
class SharedPrefsStore {
    private static final String DEFAULT_NAME = "kw_shared_preferences";

    /**
     * MODE_PRIVATE keeps the file readable only by this app; for example, a name of "" resolves to
     * DEFAULT_NAME.
     */
    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(TextUtils.isEmpty(name) ? DEFAULT_NAME : name, Context.MODE_PRIVATE);
    }

    static void putInt(Context context, String name, String key, int value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getInt straight after sees the new value.
        prefs(context, name).edit().putInt(key, value).apply();
    }

    static int getInt(Context context, String name, String key, int defaultValue) {
        return prefs(context, name).getInt(key, defaultValue);
    }

    static void putLong(Context context, String name, String key, long value) {
        prefs(context, name).edit().putLong(key, value).apply();
    }

    static long getLong(Context context, String name, String key, long defaultValue) {
        return prefs(context, name).getLong(key, defaultValue);
    }

    static void putString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    static String getString(Context context, String name, String key, String defaultValue) {
        // Returns defaultValue when the key is absent; SharedPreferences throws ClassCastException
        // if the key holds a non-string value.
        return prefs(context, name).getString(key, defaultValue);
    }

    static void putBoolean(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).apply();
    }

    static boolean getBoolean(Context context, String name, String key) {
        return getBoolean(context, name, key, false);
    }

    static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
        return prefs(context, name).getBoolean(key, defaultValue);
    }

    static void remove(Context context, String name, String key) {
        // Removing a key that is not present leaves the file unchanged.
        prefs(context, name).edit().remove(key).apply();
    }
}
