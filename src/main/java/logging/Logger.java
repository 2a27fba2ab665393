package logging;

/**
 * Short names over Logger2: d/debug log at debug level, e/error at error level, log at info level.
 */
public class Logger {

    private Logger() {
    }

    public static void d(String msg, Throwable t) {
        Logger2.debug(msg, t);
    }

    public static void debug(String msg) {
        Logger2.debug(msg);
    }

    public static void e(String msg) {
        Logger2.error(msg);
    }

    public static void error(String msg, Throwable t) {
        Logger2.error(msg, t);
    }

    public static void log(String msg) {
        Logger2.info(msg);
    }
}
