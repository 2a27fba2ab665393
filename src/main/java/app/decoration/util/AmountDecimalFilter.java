package app.decoration.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount input: digits with at most one decimal point and two decimals.
 */
public class AmountDecimalFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.matches("\\d*(\\.\\d{0,2})?")) {
            return null;
        }
        return "";
    }
}
