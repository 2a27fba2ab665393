/*
 * Writes to logcat under one fixed tag, and String.valueOf turns a null message into the text
 * null. log writes at info level, while d and debug write at debug level, with d also passing a
 * throwable.
 */
package notifyPayTypeListLoaded;

import android.util.Log;

/**
 * Static app log to logcat.
 */
public class Logger2 {
    private static final String TAG = "quarinex";

    public static void d(String msg, Throwable t) {
        Log.d(TAG, String.valueOf(msg), t);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}
