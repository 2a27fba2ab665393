/*
 * Holds one int and logs it at debug level under the caller's tag, after the prefix that
 * Utils.indent returns for count.
 */
package pinpad;

import android.util.Log;

import com.landicorp.pinpad.Utils;

public class DummyLogger {

    public int dummy;

    public DummyLogger(int dum) {
        dummy = dum;
    }

    public DummyLogger() {
        dummy = 0;
    }

    public void log(String tag, int count) {
        String blanks = Utils.indent(count);
        Log.d(tag, blanks + "mdummy : "+dummy);
    }

}
