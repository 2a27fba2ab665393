/*
 * Writes debug lines to logcat under one fixed tag; a null message is logged as the text "null".
 */
package util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
