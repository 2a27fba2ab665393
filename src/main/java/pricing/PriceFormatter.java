package pricing;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Formats prices held in fen (分) as yuan with two decimals: 1250 gives "12.50".
 */
public class PriceFormatter {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * A price in fen as yuan; withSymbol puts "¥" in front.
     */
    public static String formatPrice(long fen, boolean withSymbol) {
        String yuan = BigDecimal.valueOf(fen).divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
        return withSymbol ? "¥" + yuan : yuan;
    }

    /**
     * A price in fen given as text; empty or non-numeric text reads as 0.
     */
    public static String format(String fen) {
        if (TextUtils.isEmpty(fen)) {
            return formatPrice(0, false);
        }
        try {
            return new BigDecimal(fen.trim()).divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return formatPrice(0, false);
        }
    }
}
