/*
 * Writes info and error lines under one fixed tag; String.valueOf turns a null message into the
 * text null.
 */
package com.belnelor.fusedpay.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "FusedPay";

    private LogUtil() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
