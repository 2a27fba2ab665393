/*
 * Thin wrappers over android.util.Log that all write under the single TAG, so filtering logcat by
 * that tag shows every message. Several names share a level: d, debug and log write debug; i, info
 * and logInfo write info; logError, logThrowable, e and error write error.
 */
package com.quarinex.component.util;

import android.util.Log;

/**
 * App log: messages go to logcat under one tag.
 */
public class LogUtil2 {
    private static final String TAG = "quarinex";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", since Log rejects a null message with
        // an exception.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg, Throwable tr) {
        // The overloads that take a Throwable add its stack trace to the entry.
        Log.d(TAG, String.valueOf(msg), tr);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg, Throwable tr) {
        Log.i(TAG, String.valueOf(msg), tr);
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg, Throwable tr) {
        Log.d(TAG, String.valueOf(msg), tr);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void logThrowable(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
