/*
 * Writes messages to logcat under one fixed tag. Each method passes the message through
 * String.valueOf, so a null message is logged as the text null. log and debug make the same call,
 * and logInfo and logError only forward to info and error(msg, t).
 */
package log;

import android.util.Log;

/**
 * Logcat output of the decoration screens under the tag "decoration".
 */
public class Logger2 {

    private static final String TAG = "decoration";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public static void logError(String msg, Throwable t) {
        error(msg, t);
    }
}
