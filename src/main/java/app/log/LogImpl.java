/*
 * Writes messages to Android logcat through android.util.Log, filtering each by a numeric level.
 * Every convenience overload funnels into one of the level methods (verbose 2, debug 3, info 4,
 * warn 5, error 6), and each of those asks isLoggable before writing. Overloads without a tag use
 * TAG, and overloads without a Throwable pass null. The threshold is mutable through setLogLevel
 * and applies to all later calls on the same instance.
 */
package app.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import torberio.params.DebugConfig;

/**
 * Logs only when the level passes the threshold and, if a debug config is set, debug mode is on.
 */
public class LogImpl implements Logger2 {
    /**
     * Tag used by every overload that takes no tag argument.
     */
    private static final String TAG = com.microquation.torberio.android.a_2.P;
    /**
     * Threshold: a message is written only when its level is at least this value.
     */
    private int logLevel;
    private DebugConfig debugConfig;

    /**
     * Example: new LogImpl(5) drops info (4) but passes warn (5) and error (6).
     */
    public LogImpl(int logLevel) {
        this.logLevel = logLevel;
    }

    public LogImpl(Context context) {
        // Default threshold 4 passes info, warn and error, and drops verbose and debug.
        this(4);
        // Only this constructor sets debugConfig; with the int constructor, isLoggable checks the
        // level only.
        debugConfig = DebugConfig.getInstance(context);
    }

    @Override
    public void warn(String msg, Throwable t) {
        warnLog(TAG, msg, t);
    }

    @SuppressLint({"LogTagMismatch"})
    @Override
    public void debug(String tag, String msg, Throwable t) {
        if (this.isLoggable(3)) {
            Log.d(tag, msg, t);
        }
    }

    @SuppressLint({"LogTagMismatch"})
    @Override
    public void verbose(String tag, String msg, Throwable t) {
        if (this.isLoggable(2)) {
            Log.v(tag, msg, t);
        }
    }

    @Override
    public void debug(String msg) {
        // Tagless overloads reuse TAG and pass a null Throwable, so they go through the same level
        // check.
        this.debug(TAG, msg);
    }

    @Override
    public void debug(String tag, String message) {
        this.debug(tag, message, (Throwable) null);
    }

    @SuppressLint({"LogTagMismatch"})
    @Override
    public void info(String tag, String msg, Throwable t) {
        if (this.isLoggable(4)) {
            Log.i(tag, msg, t);
        }
    }

    @Override
    public void error(String msg) {
        this.error(TAG, msg);
    }

    @Override
    public void error(String tag, String message) {
        this.errorLog(tag, message, (Throwable) null);
    }

    @SuppressLint({"LogTagMismatch"})
    @Override
    public void errorLog(String tag, String msg, Throwable t) {
        if (this.isLoggable(6)) {
            Log.e(tag, msg, t);
        }
    }

    @Override
    public void debugThrowable(String msg, Throwable t) {
        this.debug(TAG, msg, t);
    }

    @Override
    public void verboseThrowable(String msg, Throwable t) {
        this.verbose(TAG, msg, t);
    }

    @Override
    public void errorThrowable(String msg, Throwable t) {
        this.errorLog(TAG, msg, t);
    }

    @Override
    public int getLogLevel() {
        return this.logLevel;
    }

    @Override
    public void info(String msg) {
        this.info(TAG, msg);
    }

    @Override
    public void warn(String msg) {
        this.warn(TAG, msg);
    }

    @Override
    public void info(String tag, String message) {
        this.info(tag, message, (Throwable) null);
    }

    @Override
    public void verbose(String msg) {
        this.verbose(TAG, msg);
    }

    @Override
    public void printLog(int logLevel, String tag, String msg, Throwable t, boolean isForcePrint) {
        // A forced print skips both the level check and the debug-mode check; logLevel also serves
        // as the Android Log priority.
        if (isForcePrint || this.isLoggable(logLevel)) {
            Log.println(logLevel, tag, msg);
        }
    }

    @Override
    public void infoThrowable(String msg, Throwable t) {
        this.info(TAG, msg, t);
    }

    @Override
    public void log(int logLevel, String tag, String msg, Throwable t) {
        // Passes false for the force flag, so the normal threshold applies.
        this.printLog(logLevel, tag, msg, t, false);
    }

    @Override
    public boolean isLoggable(int level) {
        // Example: with threshold 4, level 3 fails because 4 <= 3 is false; level 6 passes only if
        // no config is set or the config reports debug mode.
        return logLevel <= level && (debugConfig == null || debugConfig.isDebug());
    }

    @Override
    public void setLogLevel(int level) {
        // There is no range check; any value of 7 or more silences every level method, since the
        // highest level they use is 6.
        this.logLevel = level;
    }

    @Override
    public void verbose(String tag, String message) {
        this.verbose(tag, message, (Throwable) null);
    }

    @Override
    public void warn(String tag, String message) {
        this.warnLog(tag, message, (Throwable) null);
    }

    @SuppressLint({"LogTagMismatch"})
    @Override
    public void warnLog(String tag, String msg, Throwable t) {
        if (this.isLoggable(5)) {
            Log.w(tag, msg, t);
        }
    }
}
