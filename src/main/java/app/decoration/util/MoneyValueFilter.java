package app.decoration.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most two decimals, no leading zeros before other digits and at most
 * 8 digits before the point.
 */
public class MoneyValueFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.matches("(0|[1-9]\\d{0,7})?(\\.\\d{0,2})?")) {
            return null;
        }
        return "";
    }
}
