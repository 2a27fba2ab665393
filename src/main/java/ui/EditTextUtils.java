package ui;

import android.widget.EditText;

/**
 * Scroll checks of multi-line inputs.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /** Whether the text is taller than the box, so the EditText can scroll it vertically. */
    public static boolean canVerticalScroll(EditText editText) {
        if (editText == null || editText.getLayout() == null) {
            return false;
        }
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }
}
