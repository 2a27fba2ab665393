/*
 * Persists objects as JSON strings in FileCache, one entry per type, using fastjson to serialize
 * and parse. Every get and put overload funnels into readObject or writeObject. These build the
 * storage key from the type alone and pass an account-mode flag to FileCache, which the account
 * variants set to true. A stored entry that fails to parse is deleted on read, so later reads
 * return null until the type is written again.
 */
package com.quarinex.basic.utils.preferences;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.util.cache.FileCache;

/**
 * 对象序列化方式（内部使用json），文件缓存保存
 * 支持使用fastjson的TypeReference进行序列化
 * 支持普通的Class序列化
 */
@Deprecated
public class ObjectPreferences {


    /**
     * Relies on UVBaseApplication.instance having been set before any read or write.
     */
    private static Context getContext() {
        return UVBaseApplication.instance;
    }

    public static <T> T getObject(String sharedPrefsName, TypeReference<T> typeReference) {
        return readObject(sharedPrefsName, typeReference, false);
    }

    public static <T> T getObject(TypeReference<T> typeReference) {
        return readObject(null, typeReference, false);
    }

    public static <T> T getObject(String sharedPrefsName, Class<T> clz) {
        return readObject(sharedPrefsName, clz, false);
    }

    public static <T> T getObject(Class<T> clz) {
        return readObject(null, clz, false);
    }


    public static <T> T readObject(String sharedPrefsName, TypeReference<T> typeReference, boolean isAccountMode) {
        if (typeReference == null) {
            return null;
        }
        T t = null;
        // For a plain class this string is "class com.x.User", unlike the "com.x.User" key used by
        // the Class overloads, so an entry written through one form is not found by the other. A
        // generic type gives a key such as "java.util.List<com.x.User>".
        String typeName = typeReference.getType().toString();
        String json = FileCache.readString(getContext(), typeName, null, isAccountMode);
        if (!TextUtils.isEmpty(json)) {
            try {
                t = JSON.parseObject(json, typeReference);
            } catch (Exception e) {
                // Deleting the unreadable entry means the next read finds nothing instead of
                // failing again; this call still returns null.
                FileCache.deleteFile(getContext(), typeName, isAccountMode);
                e.printStackTrace();
            }
        }
        return t;
    }

    public static <T> T readObject(String sharedPrefsName, Class<T> clz, boolean isAccountMode) {
        if (clz == null) {
            return null;
        }
        T t = null;
        // The key is Class.getName() and sharedPrefsName plays no part, so two callers storing the
        // same class share one entry.
        String typeName = clz.getName();
        String json = FileCache.readString(getContext(), typeName, null, isAccountMode);
        if (!TextUtils.isEmpty(json)) {
            try {
                t = JSON.parseObject(json, clz);
            } catch (Exception e) {
                FileCache.deleteFile(getContext(), typeName, isAccountMode);
                e.printStackTrace();
            }
        }
        return t;
    }


    public static <T> T getAccountObject(String sharedPrefsName, Class<T> clz) {
        return readObject(sharedPrefsName, clz, true);
    }

    public static <T> T getAccountObject(Class<T> clz) {
        return readObject(null, clz, true);
    }

    public static void removeObject(String key, Class<?> clz) {
        removeObject(key, clz, false);
    }

    public static void removeObject(String key, Class<?> clz, boolean isAccountMode) {
        // Only clears the entry keyed by Class.getName(), so an object saved with a TypeReference
        // stays; a null clz throws NullPointerException.
        String typeName = clz.getName();
        FileCache.deleteFile(getContext(), typeName, isAccountMode);
    }

    public static <T> void putObject(String sharedPrefsName, Object obj, TypeReference<T> typeReference) {
        writeObject(sharedPrefsName, obj, typeReference, false);
    }

    public static void putObject(String sharedPrefsName, Object obj) {
        writeObject(sharedPrefsName, obj, null, false);
    }

    public static <T> void putObject(Object obj, TypeReference<T> typeReference) {
        writeObject(null, obj, typeReference, false);
    }

    public static void putObject(Object obj) {
        writeObject(null, obj, null, false);
    }

    public static <T> void writeObject(String sharedPrefsName, Object obj, TypeReference<T> typeReference, boolean isAccountMode) {
        // A null object writes nothing and leaves any existing entry in place.
        if (obj == null) {
            return;
        }
        // Uses the same key rules as the two readObject overloads, overwriting any earlier entry
        // for that type and account mode.
        String typeName = typeReference != null ? typeReference.getType().toString() : obj.getClass().getName();
        String json = JSON.toJSONString(obj);
        FileCache.saveString(getContext(), typeName, json, isAccountMode);
    }

    /**
     * 帐号相关的数据，以帐号模式保存
     *
     * @param sharedPrefsName 未使用
     * @param obj             对象
     * @param typeReference   提供时以其类型名作为存储键
     * @param <T>             泛型
     */
    public static <T> void putAccountObject(String sharedPrefsName, Object obj, TypeReference<T> typeReference) {
        writeObject(sharedPrefsName, obj, typeReference, true);
    }

    public static void putAccountObject(String sharedPrefsName, Object obj) {
        writeObject(sharedPrefsName, obj, null, true);
    }

    public static <T> void putAccountObject(Object obj, TypeReference<T> typeReference) {
        writeObject(null, obj, typeReference, true);
    }

    public static void putAccountObject(Object obj) {
        writeObject(null, obj, null, true);
    }
}
