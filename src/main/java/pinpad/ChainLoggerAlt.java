/*
 * Logs a header at indent level count and passes count+1 to its DummyLogger; if the public next
 * field is cleared, "null" is logged instead.
 */
package pinpad;

import android.util.Log;

import com.landicorp.pinpad.Utils;

public class ChainLoggerAlt {

    public DummyLogger next;

    public ChainLoggerAlt() {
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
