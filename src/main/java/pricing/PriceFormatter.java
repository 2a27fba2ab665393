/*
 * Converts between fen and yuan with BigDecimal, so no binary-float rounding enters an amount.
 * Each fen-to-yuan entry point passes through number(), which turns null, empty or unparsable text
 * into zero. It then passes through yuan(), which fixes two decimals rounded half-up. The many
 * alias names only forward to format or formatPrice. formatInput takes its own scale and rounding
 * mode, and yuanToFen goes the other way, truncating toward zero.
 */
package pricing;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Prices are held in fen (分) and shown in yuan: 1250 gives "12.50". Where a flag trimZeros is
 * taken, true drops trailing zeros ("12.5", "12") for input fields and inline text. Empty or
 * non-numeric text reads as 0.
 */
public class PriceFormatter {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private static BigDecimal number(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            // Surrounding spaces are trimmed first, so " 12.5 " parses; text such as "12,5" or
            // "abc" reaches the catch and reads as 0.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String yuan(BigDecimal fen, boolean trimZeros) {
        // Two decimals rounded half-up, so a fractional fen is rounded: "1234.5" becomes 12.345,
        // shown as "12.35".
        BigDecimal yuan = fen.divide(HUNDRED, 2, BigDecimal.ROUND_HALF_UP);
        if (trimZeros) {
            // Zero is answered with "0" directly. Otherwise 12.50 becomes "12.5", and 120000 fen
            // (1200.00) strips to 1.2E+3, which toPlainString turns back into "1200".
            return yuan.signum() == 0 ? "0" : yuan.stripTrailingZeros().toPlainString();
        }
        // The scale stays 2, so 5 fen gives "0.05" and 0 gives "0.00".
        return yuan.toPlainString();
    }

    // ---- fen to yuan ----

    public static String format(String fen) {
        return yuan(number(fen), false);
    }

    public static String format(long fen) {
        return yuan(BigDecimal.valueOf(fen), false);
    }

    public static String format(int fen) {
        // Widening to long keeps int and long input on one path.
        return format((long) fen);
    }

    /**
     * From here on, formatPrice, fenToYuan, formatAmount, formatAmountString, formatCents,
     * formatCentsText, formatDisplayPrice, formatMoney and formatLongPrice each forward to format
     * or formatPrice. One-argument forms give two fixed decimals, and two-argument forms follow
     * trimZeros.
     */
    public static String formatPrice(String fen) {
        return format(fen);
    }

    public static String formatPrice(long fen) {
        return format(fen);
    }

    public static String formatPrice(int fen) {
        return format(fen);
    }

    public static String formatPrice(String fen, boolean trimZeros) {
        return yuan(number(fen), trimZeros);
    }

    public static String formatPrice(long fen, boolean trimZeros) {
        return yuan(BigDecimal.valueOf(fen), trimZeros);
    }

    public static String formatPrice(int fen, boolean trimZeros) {
        return formatPrice((long) fen, trimZeros);
    }

    /**
     * Gives the same result as formatPrice(int, boolean).
     */
    public static String formatPriceInt(int fen, boolean trimZeros) {
        return formatPrice((long) fen, trimZeros);
    }

    public static String formatLongPrice(long fen) {
        return format(fen);
    }

    public static String fenToYuan(String fen) {
        return format(fen);
    }

    public static String fenToYuan(long fen) {
        return format(fen);
    }

    public static String fenToYuan(int fen) {
        return format(fen);
    }

    public static String formatAmount(String fen) {
        return format(fen);
    }

    public static String formatAmount(long fen) {
        return format(fen);
    }

    public static String formatAmount(int fen) {
        return format(fen);
    }

    public static String formatAmount(String fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatAmount(long fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatAmount(int fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatAmountString(String fen) {
        return format(fen);
    }

    public static String formatAmountString(long fen) {
        return format(fen);
    }

    public static String formatAmountString(int fen) {
        return format(fen);
    }

    public static String formatCents(String fen) {
        return format(fen);
    }

    public static String formatCents(long fen) {
        return format(fen);
    }

    public static String formatCents(int fen) {
        return format(fen);
    }

    public static String formatCents(String fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatCents(long fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatCents(int fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatCentsText(String fen) {
        return format(fen);
    }

    public static String formatDisplayPrice(String fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatDisplayPrice(long fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatMoney(String fen) {
        return format(fen);
    }

    public static String formatMoney(long fen) {
        return format(fen);
    }

    public static String formatMoney(int fen) {
        return format(fen);
    }

    public static String formatMoney(String fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatMoney(long fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    public static String formatMoney(int fen, boolean trimZeros) {
        return formatPrice(fen, trimZeros);
    }

    /**
     * Fen text as yuan kept to scale decimals with the given BigDecimal rounding mode, e.g.
     * ("1255", false, 1, ROUND_DOWN) gives "12.5"; trimZeros drops trailing zeros, withSymbol puts
     * "¥" in front.
     */
    public static String formatInput(String fen, boolean trimZeros, int scale, int roundingMode, boolean withSymbol) {
        // Dividing by 100 is exact, so only setScale rounds, by the caller's mode: "1255" is
        // 12.55, and scale 1 with ROUND_HALF_UP gives 12.6.
        BigDecimal yuan = number(fen).divide(HUNDRED).setScale(scale, roundingMode);
        // Zero again becomes "0" before any trimming.
        String text = trimZeros ? (yuan.signum() == 0 ? "0" : yuan.stripTrailingZeros().toPlainString()) : yuan.toPlainString();
        return withSymbol ? "¥" + text : text;
    }

    // ---- yuan to fen ----

    /**
     * Yuan text as whole fen text: "12.34" gives "1234"; a fraction of a fen is dropped.
     */
    public static String yuanToFen(String yuan) {
        // setScale(0, ROUND_DOWN) truncates toward zero: "12.345" gives "1234", "-1.005" gives
        // "-100", and unreadable text gives "0".
        return number(yuan).multiply(HUNDRED).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
    }

    /**
     * toCents and parse are plain aliases of yuanToFen.
     */
    public static String toCents(String yuan) {
        return yuanToFen(yuan);
    }

    public static String parse(String yuan) {
        return yuanToFen(yuan);
    }
}
