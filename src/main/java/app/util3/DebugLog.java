/*
 * Writes debug lines to the Android log under one shared tag, but only while the process-wide
 * switch set through setDebugEnable is on.
 */
package app.util3;

import android.util.Log;

/**
 * Debug logging of the card/PIN SDK; off unless enabled.
 */
public final class DebugLog {
    private static final String TAG = "SmartPos";
    /**
     * Volatile, so a switch flipped on one thread is seen by logging calls on other threads.
     */
    private static volatile boolean debugEnable;

    private DebugLog() {
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void logDebug(String message) {
        logDebugTagged(TAG, message);
    }

    public static void logDebugTagged(String tag, String message) {
        if (debugEnable) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
