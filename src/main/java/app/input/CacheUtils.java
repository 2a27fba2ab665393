package app.input;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

public class CacheUtils {
    public static <T> void saveObject(Context context, String str, T t) {
        String cc = JSON.toJSONString(t);
        PrefsCache.putString(context, str, cc);
    }

    public static String loadString(Context context, String str) {
        return PrefsCache.getString(context, str);

    }

    public static <T> T loadObject(Context context, String str, Class<T> cls) {
        String cache = PrefsCache.getString(context, str);
        if (!TextUtils.isEmpty(cache)) {
            return JSON.parseObject(cache, cls);
        }
        return null;
    }

    public static <T> T loadObjectGson(Context context, String str, Class<T> cls) {
        String cache = PrefsCache.getString(context, str);
        if (!TextUtils.isEmpty(cache)) {
            return new Gson().fromJson(cache, cls);
        }
        return null;
    }

    public static void saveString(Context context, String str, String string) {
        PrefsCache.putString(context, str, string);
    }

    public static <T> void removeCache(Context context, String str) {
        PrefsCache.remove(context, str);

    }

}
