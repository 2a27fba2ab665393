/*
 * Writes messages to logcat under the caller's tag, or the constructor's default tag. Two static
 * switches decide whether anything is logged and whether the calling file, line and method are
 * appended.
 */
package com.quarinex.router.util;

import android.util.Log;

import com.quarinex.router.facade.template.ILogger;

/**
 * Logs to logcat when switched on by showLog; showStackTrace adds the calling place.
 */
public class DefaultLogger implements ILogger {

    /**
     * Static, so switching either flag through any instance affects every DefaultLogger.
     */
    private static boolean isShowLog = false;
    private static boolean isShowStackTrace = false;

    private final String defaultTag;

    public DefaultLogger(String defaultTag) {
        this.defaultTag = defaultTag;
    }

    @Override
    public void showLog(boolean showLog) {
        isShowLog = showLog;
    }

    @Override
    public void showStackTrace(boolean showStackTrace) {
        isShowStackTrace = showStackTrace;
    }

    @Override
    public void info(String tag, String message) {
        if (isShowLog) {
            // When TextUtils.isEmpty reports the tag empty, the constructor's defaultTag is used
            // instead.
            Log.i(TextUtils.isEmpty(tag) ? defaultTag : tag, message + where());
        }
    }

    @Override
    public void warning(String tag, String message) {
        if (isShowLog) {
            Log.w(TextUtils.isEmpty(tag) ? defaultTag : tag, message + where());
        }
    }

    @Override
    public void error(String tag, String message) {
        if (isShowLog) {
            Log.e(TextUtils.isEmpty(tag) ? defaultTag : tag, message + where());
        }
    }

    /**
     * The first frame outside this logger, when stack traces are on; else "".
     */
    private static String where() {
        if (!isShowStackTrace) {
            return "";
        }
        // Frames run from the innermost call outward. Those of this class, of Thread
        // (getStackTrace itself) and of dalvik are skipped, so the first frame left is the logging
        // caller.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(DefaultLogger.class.getName()) && !className.startsWith("java.lang.Thread")
                    && !className.startsWith("dalvik.")) {
                return " [" + element.getFileName() + ":" + element.getLineNumber() + " " + element.getMethodName() + "]";
            }
        }
        // When every frame was skipped, nothing is appended.
        return "";
    }
}
