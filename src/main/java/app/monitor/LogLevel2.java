/*
 * Holds the event-type tags used when reporting problems and timings, plus four severity names,
 * and maps a tag to a severity through levelOf. Matching uses exact, case-sensitive String.equals,
 * so a tag rises above INFO only when it is spelled exactly like one of the constants here.
 */
package app.monitor;

public class LogLevel2 {

    public static final String LEVEL_FATAL = "FATAL";
    public static final String LEVEL_ERROR = "ERROR";
    public static final String LEVEL_WARN = "WARN";
    public static final String LEVEL_INFO = "INFO";

    public static final String SERVER_EXCEPTION = "serverexception";
    public static final String TIMEOUT_EXCEPTION = "timeoutxception";
    public static final String LOGIC_EXCEPTION = "logicexception";

    // 启动时间
    public static final String LAUNCH_TIME = "launchtime";
    // 网络请求时间
    public static final String REQ_TIME = "reqtime";
    // 首屏时间
    public static final String FIRST_SCREEN_TIME = "firstscreentime";

    // native crash
    public static final String NATIVE_CRASH_EXCEPTION = "nativecrashexception";
    public static final String WEB_CRASH_EXCEPTION = "webcrashexception";
    public static final String WEB_EXCEPTION = "webexception";

    public static final String DATA_EXCEPTION = "dataexception";
    public static final String CANCEL_EXCEPTION = "cancelexception";
    public static final String TXY_EXCEPTION = "txyexception";
    public static final String HTTP_URL_EXCEPTION = "httpurlexception";

    /**
     * Returns FATAL, ERROR, WARN or INFO. Null and any unrecognised tag fall to INFO, and so do
     * the timing tags LAUNCH_TIME, REQ_TIME and FIRST_SCREEN_TIME, because no branch names them.
     */
    public static String levelOf(String logLevel){
        if(logLevel==null){
            return LEVEL_INFO;
        }

        String result;
        if(logLevel.equals(NATIVE_CRASH_EXCEPTION)){
            result=LEVEL_FATAL;
        }else if(logLevel.equals(SERVER_EXCEPTION)||logLevel.equals(WEB_CRASH_EXCEPTION)||logLevel.equals(TIMEOUT_EXCEPTION)){
            result=LEVEL_ERROR;
        }else if(logLevel.equals(DATA_EXCEPTION)||logLevel.equals(WEB_EXCEPTION)||logLevel.equals(CANCEL_EXCEPTION)||logLevel.equals(LOGIC_EXCEPTION)
                ||logLevel.equals(TXY_EXCEPTION)||logLevel.equals(HTTP_URL_EXCEPTION)){
            result=LEVEL_WARN;
        }else{
            result=LEVEL_INFO;
        }

        return result;
    }

}
