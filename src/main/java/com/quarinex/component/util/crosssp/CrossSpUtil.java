package com.quarinex.component.util.crosssp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings shared by all processes of the app (push and main process): one preferences file read
 * fresh on each call.
 */
public class CrossSpUtil {

    private static final String FILE = "cross_process_sp";

    @SuppressWarnings("deprecation")
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_MULTI_PROCESS);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
