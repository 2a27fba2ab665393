/*
 * Every text input goes through parse. It checks the trimmed text by building a throwaway
 * BigDecimal and falls back to "0" if that fails. The int and long constructors go straight to
 * BigDecimal. For example, " 12.50 " keeps scale 2 and "abc" reads as 0.
 */
package com.quarinex.pos.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * A BigDecimal that never fails on its input: null, empty or non-numeric text reads as 0.
 */
public class NotNullBigDecimal extends BigDecimal {

    public NotNullBigDecimal(String val) {
        super(parse(val));
    }

    public NotNullBigDecimal(int val) {
        super(val);
    }

    public NotNullBigDecimal(long val) {
        super(val);
    }

    public NotNullBigDecimal(double val) {
        // Double.toString turns 0.1 into "0.1", not its long binary expansion. NaN and infinity
        // become non-numeric text, which parse turns into 0.
        super(parse(Double.toString(val)));
    }

    private static String parse(String val) {
        if (TextUtils.isEmpty(val)) {
            return "0";
        }
        String text = val.trim();
        try {
            new BigDecimal(text);
            return text;
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
