package pushlog;

import android.util.Log;

/**
 * Log tag and error log of the push client.
 */
public final class PushLog {

    public static final String TAG = "KPush";

    private PushLog() {
    }

    public static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
