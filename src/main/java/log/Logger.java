package log;

import android.util.Log;

/** Debug log of the call kit and the editors. */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
