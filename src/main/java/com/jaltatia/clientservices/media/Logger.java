/*
 * Each Logger tags its messages with its class's simple name and prefixes the calling method's
 * name, while all instances share one static LogProvider. logE, logW, logI and logD forward every
 * message they get. Filtering by level is left to isAtLeastLogLevel, which compares against the
 * engine's current level.
 */
package com.jaltatia.clientservices.media;

import java.text.MessageFormat;

/**
 * Logger of the media layer. Messages are formatted with {@link MessageFormat} patterns
 * ("{0}", "{1}" ...) and handed to the active {@link LogProvider}; with no provider they go
 * to the Android log.
 */
public class Logger {

    private static LogProvider sLogProvider;

    private final String mTag;

    private Logger(String tag) {
        mTag = tag;
    }

    public static Logger getInstance(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    public static synchronized LogProvider getLogProvider() {
        return sLogProvider;
    }

    public static synchronized void setLogProvider(LogProvider logProvider) {
        sLogProvider = logProvider;
    }

    /**
     * Whether messages of the given level are logged at the media engine's current level.
     */
    public static boolean isAtLeastLogLevel(LogLevel level) {
        // A lower ordinal means more severe, so with the engine at INFO (2), WARN (1) passes and
        // DEBUG (3) does not.
        return level.ordinal() <= MediaServicesInstance.getLogLevel().ordinal();
    }

    public void onLogMessage(String tag, LogLevel level, String message) {
        // The provider is read once, so a provider changed on another thread cannot turn null
        // between the check and the call.
        LogProvider provider = getLogProvider();
        if (provider != null) {
            provider.onLogMessage(tag, level, message);
            return;
        }
        switch (level) {
            case ERROR: android.util.Log.e(tag, message); break;
            case WARN: android.util.Log.w(tag, message); break;
            case INFO: android.util.Log.i(tag, message); break;
            default: android.util.Log.d(tag, message); break;
        }
    }

    private void log(LogLevel level, String method, String format, Object... args) {
        // With no arguments the text is used verbatim, so braces and quotes stay literal. With
        // arguments, MessageFormat parses it: logI("start", "{0} of {1}", 2, 5) gives "start: 2 of
        // 5".
        String text = args == null || args.length == 0 ? format : MessageFormat.format(format, args);
        onLogMessage(mTag, level, method + ": " + text);
    }

    public void logE(String method, String format, Object... args) {
        log(LogLevel.ERROR, method, format, args);
    }

    public void logE(String method, String message, Throwable t) {
        // No format arguments are passed here, so the message and stack trace skip MessageFormat
        // and any braces in them stay as written.
        log(LogLevel.ERROR, method, message + "\n" + android.util.Log.getStackTraceString(t));
    }

    public void logW(String method, String format, Object... args) {
        log(LogLevel.WARN, method, format, args);
    }

    public void logI(String method, String format, Object... args) {
        log(LogLevel.INFO, method, format, args);
    }

    public void logD(String method, String format, Object... args) {
        log(LogLevel.DEBUG, method, format, args);
    }
}
