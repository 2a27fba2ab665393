// Stand-in for the CMB secure keyboard (cmb.pb.util.CMBKeyboardFunc), vendor jar only, not served.
// The real one opens its own keyboard for the bank page's "cmbkb_" links; here no such keyboard
// exists, so no link is taken over.
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

public class CMBKeyboardFunc {

    public CMBKeyboardFunc(Activity activity) {
    }

    public boolean HandleUrlCall(WebView webView, String url) {
        return false;
    }
}
