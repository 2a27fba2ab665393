package app.decoration.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Whole-number input limited to [min, max]; an empty field is allowed while typing.
 */
public class IntRangeFilter implements InputFilter {

    private final int min;
    private final int max;

    public IntRangeFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d{1,10}")) {
            return "";
        }
        long value = Long.parseLong(result);
        // A value below min is kept while typing when it can still grow into the range.
        if (value > max || (value < min && result.length() >= String.valueOf(min).length() && value * 10 > max)) {
            return "";
        }
        return null;
    }
}
