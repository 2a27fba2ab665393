/*
 * Static, deprecated facade over the application's default SharedPreferences. Numbered methods do
 * the work, and the unnumbered methods at the end only forward to them. Every write commits with
 * apply, which updates memory at once and saves to disk in the background. The preferences object
 * is fetched once and cached, so UVBaseApplication.instance must be set before the first call.
 */
package app.shared;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quarinex.basic.app.UVBaseApplication;

import java.util.Map;

@Deprecated
public class PrefsUtil {

    /**
     * Lazily filled by getPrefs and then reused for every read and write.
     */
    private static SharedPreferences preferences;

    public static void putString4(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /**
     * A missing key yields null.
     */
    public static String getString5(String key) {
        return getString4(key, null);
    }


    public static String getString4(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void putBoolean4(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key yields false, so a stored false and an absent key look the same; contains4
     * tells them apart.
     */
    public static boolean getBoolean5(String key) {
        return getBoolean4(key, false);
    }

    public static boolean getBoolean4(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putInt4(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    /**
     * A missing key yields -1; a stored -1 is indistinguishable from absence without contains4.
     */
    public static int getInt5(String key) {
        return getInt4(key, -1);
    }

    public static int getInt4(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static void putLong4(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static long getLong5(String key) {
        return getLong4(key, -1);
    }

    public static long getLong4(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static void putFloat4(String key, float value) {
        getPrefs().edit().putFloat(key, value).apply();
    }

    /**
     * The int -1 default widens to -1.0f.
     */
    public static float getFloat5(String key) {
        return getFloat4(key, -1);
    }

    public static float getFloat4(String key, float defaultValue) {
        return getPrefs().getFloat(key, defaultValue);
    }

    /**
     * Created on the first call from any method; later calls return the cached instance.
     */
    private static SharedPreferences getPrefs() {
        if(preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(UVBaseApplication.instance);
        }
        return preferences;
    }


    /**
     * Returns every stored entry, with values of whichever type they were saved as.
     */
    public static Map<String, ?> getAll() {
        return getPrefs().getAll();
    }

    public static boolean contains4(String key){
        return getPrefs().contains(key);
    }

    public static  void remove4(String key){
        getPrefs().edit().remove(key).apply();
    }

    /**
     * Removes every key in the default preferences file, not only those written through this
     * class.
     */
    public static void clear3(){
        getPrefs().edit().clear().apply();
    }

    /**
     * This and the following methods add no behaviour: getString(key), getValue and getPreference
     * all read with a null default, getBoolean(key) with false, getLong(key) with -1.
     */
    public static void putString(String key, String value) {
        putString4(key, value);
    }

    public static String getString(String key) {
        return getString5(key);
    }

    public static String getString(String key, String defaultValue) {
        return getString4(key, defaultValue);
    }

    public static String getStringWithDefault(String key, String defaultValue) {
        return getString4(key, defaultValue);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getString4(key, defaultValue);
    }

    public static String getValue(String key) {
        return getString5(key);
    }

    public static String getPreference(String key) {
        return getString5(key);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean4(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean5(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean4(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        putInt4(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getInt4(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        putLong4(key, value);
    }

    public static long getLong(String key) {
        return getLong5(key);
    }

    public static boolean contains(String key) {
        return contains4(key);
    }

    public static void remove(String key) {
        remove4(key);
    }
}
