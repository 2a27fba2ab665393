package utils;

import java.math.BigDecimal;

import pricing.PriceFormatter;

/**
 * Money text conversions between yuan (entered and shown) and fen (sent and stored).
 */
public class ConvertUtils {

    /** Yuan text as whole fen text: "12.34" gives "1234"; empty or invalid text gives "0". */
    public static String getUnitFen(String yuan) {
        return PriceFormatter.yuanToFen(yuan);
    }

    /** Fen text as yuan text: "1234" gives "12.34"; empty or invalid text gives "0.00". */
    public static String getUnitYuan(String fen) {
        return PriceFormatter.format(fen);
    }

    public static String formatFenToYuan(long fen) {
        return PriceFormatter.format(fen);
    }
}
