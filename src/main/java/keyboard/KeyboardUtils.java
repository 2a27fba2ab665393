/*
 * Opens the soft keyboard for a view, first making the view focusable and giving it focus.
 */
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * Focuses view and opens the soft keyboard for it.
     */
    public static void showSoftInput(Context context, View view) {
        // A null context or a null view does nothing.
        if (context == null || view == null) {
            return;
        }
        // showSoftInput acts on the focused view, so focus is taken first. SHOW_IMPLICIT lets the
        // system decline to show the keyboard.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
