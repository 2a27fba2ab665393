/*
 * Static wrappers over SharedPrefsStore that supply the application context from
 * UVBaseApplication.instance, so callers pass only a store name, key and value. Each overload
 * without a name forwards null as the store name, leaving the choice of store to SharedPrefsStore.
 * The deprecated object methods layer Gson JSON on top of the string getter and setter of that
 * unnamed store. They are separate from ObjectPreferences, which uses fastjson and FileCache.
 */
package com.quarinex.basic.utils.preferences;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarinex.basic.app.UVBaseApplication;

import java.lang.reflect.Type;

/**
 * Descripic：对SharedPrefsStore的conext进行统一缓存管理，去除对context的依赖
 */
public class SharedPreferenceHelper {


    /**
     * Returns whatever UVBaseApplication.instance holds at call time; every wrapper below fetches
     * it anew and passes it to SharedPrefsStore unchanged.
     */
    public static Context getContext() {
        return UVBaseApplication.instance;
    }


    public static void putInt(String name, String key, int value) {

        Context context = getContext();
        SharedPrefsStore.putInt(context, name, key, value);
    }

    public static void putInt(String key, int value) {

        Context context = getContext();
        SharedPrefsStore.putInt(context, null, key, value);
    }

    public static int getInt(String name, String key, int defaultValue) {

        Context context = getContext();
        return SharedPrefsStore.getInt(context, name, key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {

        Context context = getContext();
        return SharedPrefsStore.getInt(context, null, key, defaultValue);
    }

    public static void putString(String name, String key, String value) {

        Context context = getContext();
        SharedPrefsStore.putString(context, name, key, value);
    }

    public static void putString(String key, String value) {

        Context context = getContext();
        SharedPrefsStore.putString(context, null, key, value);
    }

    public static String getString(String name, String key, String defaultValue) {

        Context context = getContext();
        return SharedPrefsStore.getString(context, name, key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {

        Context context = getContext();
        return SharedPrefsStore.getString(context, null, key, defaultValue);
    }

    /**
     * Missing keys come back as the empty string rather than null.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static void putBoolean(String name, String key, boolean value) {
        Context context = getContext();
        SharedPrefsStore.putBoolean(context, name, key, value);
    }

    /**
     * Removes the key from the named store only; remove(key) targets the unnamed store instead.
     */
    public static void remove(String name, String key) {

        Context context = getContext();
        SharedPrefsStore.remove(context, name, key);
    }

    public static void remove(String key) {
        Context context = getContext();
        SharedPrefsStore.remove(context, null, key);
    }

    public static void putBoolean(String key, boolean value) {

        Context context = getContext();
        SharedPrefsStore.putBoolean(context, null, key, value);
    }

    public static boolean getBoolean(String name, String key) {
        Context context = getContext();
        return SharedPrefsStore.getBoolean(context, name, key);
    }

    public static boolean getBoolean(String name, String key, boolean defaul) {
        Context context = getContext();
        return SharedPrefsStore.getBoolean(context, name, key, defaul);
    }

    public static boolean getBoolean(String key, boolean defaul) {
        Context context = getContext();
        return SharedPrefsStore.getBoolean(context, null, key, defaul);
    }

    /**
     * The value returned for an absent key is decided by SharedPrefsStore.getBoolean, not here.
     */
    public static boolean getBoolean(String key) {
        Context context = getContext();
        return SharedPrefsStore.getBoolean(context, null, key);
    }

    public static long getLong(String name, String key, long defaul) {
        Context context = getContext();
        return SharedPrefsStore.getLong(context, name, key, defaul);
    }

    public static long getLong(String key, long defaul) {
        Context context = getContext();
        return SharedPrefsStore.getLong(context, null, key, defaul);
    }

    /**
     * Missing keys read as 0.
     */
    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static void putLong(String name, String key, long time) {

        Context context = getContext();
        SharedPrefsStore.putLong(context, name, key, time);
    }

    public static void putLong(String key, long time) {
        Context context = getContext();
        SharedPrefsStore.putLong(context, null, key, time);
    }

    @Deprecated
    public static <T> T getObject(String key, Type typeOfT, T defval) {
        // Reads from the unnamed store. An empty value or any parse exception returns defval, so
        // stored text "abc" parsed as a Map falls back to defval.
        String value = getString(key);
        try {
            if (!TextUtils.isEmpty(value)) {
                // A stored literal null parses to null and is returned as null, not defval.
                return new Gson().fromJson(value, typeOfT);
            }
        } catch (Exception ignored) {
        }
        return defval;
    }

    @Deprecated
    public static void putObject(String key, Object object) {
        // Gson turns a null object into the text null, so a later getObject returns null instead
        // of its default.
        putString(key, new Gson().toJson(object));
    }
}
