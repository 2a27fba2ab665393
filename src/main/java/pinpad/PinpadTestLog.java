/*
 * Prints messages to standard error in a logcat-like form: a level letter, a slash, the tag, a
 * colon and the message, for example "E/com.landicorp.pinpad.Test: msg".
 */
package pinpad;

public class PinpadTestLog {

    private static final String TAG = "com.landicorp.pinpad.Test";
    private static final String MODULE = "IPP";

    private static void logDebug(String msg) {
        System.err.println("D/" + TAG + ": " + msg);
    }

    private static void logError(String msg) {
        System.err.println("E/" + TAG + ": " + msg);
    }

    private static void logInfo(String msg) {
        System.err.println("I/" + TAG + ": " + msg);
    }

    private static void logWarn(String msg) {
        System.err.println("W/" + TAG + ": " + msg);
    }
}
