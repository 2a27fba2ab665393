/*
 * Wraps the application's default SharedPreferences in static helpers for typed reads and writes,
 * plus fixed keys for a Bluetooth device and a label printer. Every method goes through getPrefs,
 * which fetches the preferences from UVBaseApplication.instance on first use and caches them, so
 * that instance must exist before the first call. Writes use apply, so the new value is visible in
 * memory at once while the disk write happens in the background. The getters ending in 2 fall back
 * to fixed defaults: false, -1, -1.0f, -1L or null.
 */
package printer.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quarinex.basic.app.UVBaseApplication;

import java.util.Map;

public class PreferenceStore {
    private static SharedPreferences prefs;

    private static SharedPreferences getPrefs() {
        // The null check is the only initialisation; after the first call, every method reuses the
        // same cached instance.
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(UVBaseApplication.instance);
        }
        return prefs;
    }

    public static void clearAll() {
        // Removes every key in the default preferences file, including the Bluetooth and label
        // printer entries this class stores.
        getPrefs().edit().clear().apply();
    }

    public static boolean contains2(String key) {
        return getPrefs().contains(key);
    }

    public static boolean getBoolean2(String key) {
        return getBooleanOrDefault(key, false);
    }

    public static float getFloat2(String key) {
        return getFloatOrDefault(key, -1.0f);
    }

    /**
     * A stored -1 cannot be told apart from a missing key; use contains2 when that matters. The
     * same holds for getFloat2 and getLong2.
     */
    public static int getInt2(String key) {
        return getIntOrDefault(key, -1);
    }

    public static Map<String, ?> getAll() {
        return getPrefs().getAll();
    }

    public static String getBluetoothAddress() {
        return getString2("bluetooth_address");
    }

    public static String getBluetoothLinkName() {
        return getString2("bluetooth_link_name");
    }

    public static String getLabelPrinterAddress() {
        // Unlike the Bluetooth getters, which return null when nothing is stored, the label
        // printer getters return an empty string.
        return getStringOrDefault("label_printer_address", "");
    }

    public static String getLabelPrinterName() {
        return getStringOrDefault("label_printer_name", "");
    }

    public static long getLong2(String key) {
        return getLongOrDefault(key, -1L);
    }

    public static String getString2(String key) {
        return getStringOrDefault(key, null);
    }

    public static void putBoolean2(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static void putFloat2(String key, float value) {
        getPrefs().edit().putFloat(key, value).apply();
    }

    public static void putInt2(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putLong2(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static void putString2(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static void remove2(String key) {
        getPrefs().edit().remove(key).apply();
    }

    public static void setBluetoothAddress(String address) {
        putString2("bluetooth_address", address);
    }

    public static void setBluetoothLinkName(String linkName) {
        putString2("bluetooth_link_name", linkName);
    }

    public static void setLabelPrinterAddress(String address) {
        putString2("label_printer_address", address);
    }

    public static void setLabelPrinterName(String linkName) {
        putString2("label_printer_name", linkName);
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        // If the key holds a value of a different type, SharedPreferences throws
        // ClassCastException instead of returning the default; this applies to every typed getter
        // here.
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static float getFloatOrDefault(String key, float defaultValue) {
        return getPrefs().getFloat(key, defaultValue);
    }

    public static int getIntOrDefault(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static long getLongOrDefault(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }
}
