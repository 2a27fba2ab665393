/*
 * Defines a logging contract with numeric levels from 1 to 8 and, for each severity, overloads
 * that take an optional tag and an optional Throwable. The values 2 through 6 equal Android's Log
 * priority constants for verbose through error, so a level can be passed straight to Log.println.
 */
package app.log;

public interface Logger2 {
    int LEVEL_BASIC = 1;
    int LEVEL_VERBOSE = 2;
    int LEVEL_DEBUG = 3;
    int LEVEL_INFO = 4;
    int LEVEL_WARN = 5;
    int LEVEL_ERROR = 6;
    /**
     * NONE and OFF sit above ERROR, so either one as the threshold makes isLoggable false for
     * every level method in LogImpl.
     */
    int LEVEL_NONE = 7;
    int LEVEL_OFF = 8;

    void warn(String msg, Throwable t);

    void debug(String tag, String msg, Throwable t);

    void verbose(String tag, String msg, Throwable t);

    void debug(String msg);

    void debug(String tag, String message);

    void info(String tag, String msg, Throwable t);

    void error(String msg);

    void error(String tag, String message);

    void errorLog(String tag, String msg, Throwable t);

    void debugThrowable(String msg, Throwable t);

    void verboseThrowable(String msg, Throwable t);

    void errorThrowable(String msg, Throwable t);

    int getLogLevel();

    void info(String msg);

    void warn(String msg);

    void info(String tag, String message);

    void verbose(String msg);

    /**
     * isForcePrint requests output whatever the current threshold is.
     */
    void printLog(int logLevel, String tag, String msg, Throwable t, boolean isForcePrint);

    void infoThrowable(String msg, Throwable t);

    void log(int logLevel, String tag, String msg, Throwable t);

    boolean isLoggable(int level);

    void setLogLevel(int level);

    void verbose(String tag, String message);

    void warn(String tag, String message);

    void warnLog(String tag, String msg, Throwable t);
}
