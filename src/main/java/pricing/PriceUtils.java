package pricing;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Price text helpers of the specs lists: typed yuan text kept in a comparable form, and fen shown
 * as yuan.
 */
public class PriceUtils {

    /** Fen text as yuan text, see PriceFormatter.formatPrice. */
    public static String formatPrice(String fen, boolean trimZeros) {
        return PriceFormatter.formatPrice(fen, trimZeros);
    }

    /** Typed yuan text in plain decimal form; empty or unreadable text gives "0". */
    public static String normalizePrice(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return "0";
        }
        try {
            return new BigDecimal(yuan.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
