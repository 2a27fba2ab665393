/*
 * Logs a header line at the given indent level, then has its DummyLogger log one level deeper, or
 * logs "null" when next has been set to null.
 */
package pinpad;

import android.util.Log;

import com.landicorp.pinpad.Utils;

public class ChainLogger {

    public DummyLogger next;

    public ChainLogger() {
        next = new DummyLogger();
    }

    public void log(String tag, int count) {
        String blanks = Utils.indent(count);
        Log.d(tag, blanks + "mBase : ");
        if (next == null) {
            Log.d(tag, blanks + "\t" + "null");
        } else {
            next.log(tag, count+1);
        }
    }
}
