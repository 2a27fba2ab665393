/*
 * Limits an Android text field to a number with at most maxDecimals digits after a '.' or ','
 * separator; filter returns null to accept an edit and an empty string to reject it.
 */
package offlinecheck;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    private final int maxDecimals;

    public DecimalInputFilter(int maxDecimals) {
        this.maxDecimals = maxDecimals;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        String destStr = spanned.toString();
        int dstLength = destStr.length();
        int dotPos = -1;
        boolean isNumeric = false;
        // Finds the first separator in the current text; a '+' or '-' seen before it sets
        // isNumeric.
        for (int pos = 0; pos < dstLength; pos++) {
            char c = destStr.charAt(pos);
            if (c == '+' || c == '-') {
                isNumeric = true;
            }
            if (c == ',' || c == '.') {
                dotPos = pos;
                break;
            }
        }

        boolean isDot = charSequence.equals(".");
        if (isDot && i3 == 0 && i4 == 0) {
            return "";
        }

        boolean isSign = isDot || charSequence.equals("+") || charSequence.equals("-");
        if (isNumeric && isSign && i3 == 1 && i4 == 1) {
            return "";
        }

        if ( dotPos >= 0 ) {
            if ( isDot || charSequence.equals(",") ) {
                return "";
            }

            // Edits ending at or before the separator change the integer part and are accepted.
            if ( i4 <= dotPos ) {
                return null;
            }

            // The difference counts the separator plus the existing decimals: with maxDecimals 2,
            // "3.4" gives 2 and accepts one more digit, while "3.45" gives 3 and rejects it.
            if (  (dstLength - dotPos) <= maxDecimals ) {
                return null;
            } else {
                return "";
            }

        }
        return null;
    }
}
