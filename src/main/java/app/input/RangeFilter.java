/*
 * Keeps only integer text within a range whose bounds may be given in either order. It also lets a
 * number under the range through while typing, if one more digit could bring it into range.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.quarinex.pos.util.NotNullBigDecimal;

//只允许输入范围内的整数
public class RangeFilter implements InputFilter {


    private int min;
    private long max;

    public RangeFilter(int min, long max) {
        this.min = min;
        this.max = max;
    }

    public RangeFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        // Both texts are parsed as int, so through this constructor the upper bound cannot go past
        // the int range.
        this.max = Integer.parseInt(max);
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int input;
        try {
            String newVal = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            // The candidate is the field text with the edit applied, read as a whole number.
            input = new NotNullBigDecimal(newVal).intValue();
            // A value below the range is kept while typing as long as one more digit does not pass the top.
            if (inRange(min, max, input) || (input > 0 && input < Math.min(min, max) && input * 10L <= Math.max(min, max))) {
                // Returning null keeps the typed text. Example with min 10 and max 500: typing "5"
                // gives 5, below 10, and 50 ≤ 500, so it is kept so that "50" can follow.
                return null;
            }
            return "";
        } catch (Exception nfe) {
        }
        // Any failure while building or parsing the candidate refuses the edit.
        return "";
    }

    /**
     * Sorts the two bounds before an inclusive compare, so (10, 500) and (500, 10) accept the same
     * values.
     */
    private boolean inRange(int min, long max, int input) {
        if (max > min) {
            return input >= min && input <= max;
        } else {
            return input >= max && input <= min;
        }
    }
}
