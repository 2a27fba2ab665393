/*
 * Stores values in PrefsCache under string keys, writing objects as JSON text with fastjson and
 * reading them back with either fastjson or Gson. The save and load calls only need to agree on
 * the key.
 */
package app.input;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

public class CacheUtils {
    public static <T> void saveObject(Context context, String key, T t) {
        String json = JSON.toJSONString(t);
        PrefsCache.putString(context, key, json);
    }

    public static String loadString(Context context, String key) {
        return PrefsCache.getString(context, key);

    }

    /**
     * Returns null when nothing is stored or the stored text is empty, so callers must check for
     * null before use.
     */
    public static <T> T loadObject(Context context, String key, Class<T> cls) {
        String cache = PrefsCache.getString(context, key);
        if (!TextUtils.isEmpty(cache)) {
            return JSON.parseObject(cache, cls);
        }
        return null;
    }

    /**
     * Same lookup as loadObject, but parses with Gson; text written by saveObject comes from
     * fastjson, so the two libraries read the same JSON.
     */
    public static <T> T loadObjectGson(Context context, String key, Class<T> cls) {
        String cache = PrefsCache.getString(context, key);
        if (!TextUtils.isEmpty(cache)) {
            return new Gson().fromJson(cache, cls);
        }
        return null;
    }

    public static void saveString(Context context, String key, String value) {
        PrefsCache.putString(context, key, value);
    }

    public static <T> void removeCache(Context context, String key) {
        PrefsCache.remove(context, key);

    }

}
