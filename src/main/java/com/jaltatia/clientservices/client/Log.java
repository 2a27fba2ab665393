/*
 * Process-wide static logging facade whose level and listener are volatile fields, read fresh on
 * each call. All shortcut methods go through writeMessage, which first filters by level. A message
 * that passes goes to the listener, or else to the android.util.Log method that matches its level.
 */
package com.jaltatia.clientservices.client;

/**
 * Log of the client layer. Messages at or below the set level go to the log listener set by
 * {@link Client#setLogListener}, or to the Android log when none is set.
 */
public final class Log {

    private static final String TAG = "ClientServices";

    /**
     * Defaults to INFO, and is volatile so a change made on one thread is seen by threads that
     * log.
     */
    private static volatile Client.LogLevel sLogLevel = Client.LogLevel.INFO;

    /**
     * Null until set, and while it is null messages go to android.util.Log.
     */
    private static volatile Client.LogListener sLogListener;

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private Log() {
    }

    public static Client.LogLevel getLogLevel() {
        return sLogLevel;
    }

    public static void setLogLevel(Client.LogLevel logLevel) {
        sLogLevel = logLevel;
    }

    public static void setLogListener(Client.LogListener logListener) {
        sLogListener = logListener;
    }

    public static void writeMessage(Client.LogLevel level, String message) {
        writeMessage(level, message, TAG);
    }

    public static void writeMessage(Client.LogLevel level, String message, String tag) {
        // A message passes only when its level's intValue is at most the configured one, and equal
        // values pass.
        if (level.intValue() > sLogLevel.intValue()) {
            return;
        }
        // Copied into a local so that a concurrent setLogListener(null) between the null check and
        // the call cannot cause a NullPointerException.
        Client.LogListener listener = sLogListener;
        if (listener != null) {
            listener.onLogMessage(level, tag, message);
            // Returning here means a listener replaces Android logging rather than adding to it.
            return;
        }
        switch (level) {
            case ERROR: android.util.Log.e(tag, message); break;
            case WARNING: android.util.Log.w(tag, message); break;
            case INFO: android.util.Log.i(tag, message); break;
            // Every level other than ERROR, WARNING and INFO, including DEBUG, goes to Log.d.
            default: android.util.Log.d(tag, message); break;
        }
    }

    public static void d(String message) {
        writeMessage(Client.LogLevel.DEBUG, message);
    }

    public static void i(String message) {
        writeMessage(Client.LogLevel.INFO, message);
    }

    /** Security-related information, logged at INFO. */
    public static void seci(String message) {
        writeMessage(Client.LogLevel.INFO, message);
    }

    public static void w(String message) {
        writeMessage(Client.LogLevel.WARNING, message);
    }

    public static void w(String message, Throwable t) {
        // The stack trace text is built and appended before writeMessage checks the level, so it
        // is built even when the message is then dropped.
        writeMessage(Client.LogLevel.WARNING, message + "\n" + android.util.Log.getStackTraceString(t));
    }

    public static void e(String message) {
        writeMessage(Client.LogLevel.ERROR, message);
    }

    public static void e(String message, Throwable t) {
        writeMessage(Client.LogLevel.ERROR, message + "\n" + android.util.Log.getStackTraceString(t));
    }
}
