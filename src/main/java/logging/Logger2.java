/*
 * Static logger that tags each message with the caller's simple class name, method and line,
 * optionally prefixed by tagPrefix. Each message goes to printer when one is set, otherwise to
 * android.util.Log. Every level has its own enable flag, checked before the stack lookup so
 * disabled levels cost almost nothing. The flags, prefix and printer are public static fields read
 * on every call, so a change applies to the next call from any caller.
 */
package logging;

import android.text.TextUtils;
import android.util.Log;

/**
 * 用于打印log
 */

@Deprecated
public class Logger2 {

    /**
     * Every level starts enabled; clearing a flag makes the matching methods return at once.
     */
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean verboseEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean assertEnabled = true;

    /**
     * 用于设置前缀过滤日志
     */
    public static String tagPrefix = "";

    /**
     * When null, messages go directly to android.util.Log at the matching level.
     */
    public static LogPrinter printer;

    private Logger2() {

    }

    /**
     * Every level method follows the same order: check its flag, build the tag from the frame
     * given by CallerFinder, then write to printer or, failing that, Log.
     */
    public static void debug(String msg) {
        if (!debugEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.debug(caller, msg);
        } else {
            Log.d(caller, msg);
        }
    }

    public static void debug(String msg, Throwable t) {
        if (!debugEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.debug(caller, msg, t);
        } else {
            Log.d(caller, msg, t);
        }
    }

    public static void error(String msg) {
        if (!errorEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.error(caller, msg);
        } else {
            Log.e(caller, msg);
        }
    }

    public static void error(String msg, Throwable t) {
        if (!errorEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.error(caller, msg, t);
        } else {
            Log.e(caller, msg, t);
        }
    }

    /**
     * Builds the tag as SimpleClass.method(L:line); a class name with no dot has lastIndexOf -1,
     * so the +1 keeps the whole name.
     */
    private static String formatCaller(StackTraceElement caller) {
        String callerClass = caller.getClassName();
        String simpleClass = callerClass.substring(callerClass.lastIndexOf(".") + 1);
        String msg = String.format("%s.%s(L:%d)", simpleClass,
                caller.getMethodName(), caller.getLineNumber());
        // TextUtils.isEmpty treats null and empty alike, so either leaves the tag unprefixed.
        if (!TextUtils.isEmpty(tagPrefix)) {
            msg = tagPrefix + ":" + msg;
        }
        return msg;
    }

    public static void info(String msg) {
        if (!infoEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.info(caller, msg);
        } else {
            Log.i(caller, msg);
        }
    }

    public static void info(String msg, Throwable t) {
        if (!infoEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.info(caller, msg, t);
        } else {
            Log.i(caller, msg, t);
        }
    }

    public static void verbose(String msg) {
        if (!verboseEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.verbose(caller, msg);
        } else {
            Log.v(caller, msg);
        }
    }

    public static void verbose(String msg, Throwable t) {
        if (!verboseEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.verbose(caller, msg, t);
        } else {
            Log.v(caller, msg, t);
        }
    }

    public static void warn(String msg) {
        if (!warnEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.warn(caller, msg);
        } else {
            Log.w(caller, msg);
        }
    }

    public static void warn(String msg, Throwable t) {
        if (!warnEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.warn(caller, msg, t);
        } else {
            Log.w(caller, msg, t);
        }
    }

    /**
     * Logs only the throwable, with no message text, under the caller tag.
     */
    public static void warn(Throwable t) {
        if (!warnEnabled) return;
        String caller = formatCaller(CallerFinder.getCallerStackTraceElement());
        if (printer != null) {
            printer.warn(caller, t);
        } else {
            Log.w(caller, t);
        }
    }

    /**
     * Receives the formatted caller tag in place of android.util.Log; each implementation decides
     * where output goes.
     */
    public interface LogPrinter {
        void debug(String tag, String content);

        void debug(String tag, String content, Throwable t);

        void verbose(String tag, String content);

        void verbose(String tag, String content, Throwable t);

        void info(String tag, String content);

        void info(String tag, String content, Throwable t);

        void warn(String tag, String content);

        void warn(String tag, String content, Throwable t);

        void warn(String tag, Throwable t);

        void error(String tag, String content);

        void error(String tag, String content, Throwable t);

        void wtf(String tag, String content);

        void wtf(String tag, Throwable t);

        void wtf(String tag, String content, Throwable t);
    }
}
