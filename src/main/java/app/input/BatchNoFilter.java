package app.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the batch number fields: only ASCII letters and digits are kept; anything else
 * typed or pasted is dropped.
 */
public class BatchNoFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the source unchanged
        return changed ? kept.toString() : null;
    }
}
