/*
 * Static wrapper over one SharedPreferences file named "device". The file is opened lazily from
 * the application instance on first use and then reused. Every write goes through edit() and
 * apply(), so it is queued asynchronously and the call returns at once. The getters without a
 * default delegate to their WithDefault counterparts with fixed fallbacks: null for strings, false
 * for booleans, and -1 for int, long and float.
 */
package app.settings;

import android.content.SharedPreferences;

import com.quarinex.basic.app.UVBaseApplication;

import java.util.Map;

public class DevicePreferences {
    private static SharedPreferences prefs;

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            // UVBaseApplication.instance must already be set before the first call. Mode 0 is the
            // platform's private mode.
            prefs = UVBaseApplication.instance.getSharedPreferences("device", 0);
        }
        return prefs;
    }

    public static void clear() {
        // Removes every key in the "device" file, including keys written by code outside this
        // class.
        getPrefs().edit().clear().apply();
    }

    public static Map<String, ?> getAll() {
        return getPrefs().getAll();
    }

    public static boolean contains(String key) {
        return getPrefs().contains(key);
    }


    public static String getString(String key) {
        return getStringWithDefault(key, null);
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static String getStringWithDefault(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBooleanWithDefault(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key here. Use contains or
        // getIntWithDefault when -1 is a meaningful value.
        return getIntWithDefault(key, -1);
    }

    public static void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static int getIntWithDefault(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLongWithDefault(key, -1L);
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static long getLongWithDefault(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static float getFloat(String key) {
        return getFloatWithDefault(key, -1f);
    }

    public static void putFloat(String key, float value) {
        getPrefs().edit().putFloat(key, value).apply();
    }

    public static float getFloatWithDefault(String key, float defaultValue) {
        return getPrefs().getFloat(key, defaultValue);
    }

    public static void remove(String key) {
        getPrefs().edit().remove(key).apply();
    }
}
