/*
 * Hides the soft keyboard for the window of a given view and reports whether the input method
 * manager accepted the request.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    public static boolean hideSoftKeyboard(Context context, View view) {
        // Returns false without touching the input method service when no view is given, or later
        // when that service is unavailable.
        if (view == null) {
            return false;
        }
        Object service = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service != null && service instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) service;
            // Flag 0 asks for no special hide behavior; the result is true only if the keyboard
            // was actually hidden.
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }
}
