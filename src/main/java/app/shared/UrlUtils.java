/*
 * Static helpers for query strings, spannable text styling and numeric formatting of money and
 * scaled values. The numeric methods parse through BigDecimal, catch parse errors and return a
 * fixed default such as "0" or "0.00". The cent formatters funnel into formatCentsScaled, which
 * can hand its result to formatMoneyWith for grouping; setColorfulText and setColorfulTextSized
 * build on colorize and colorizeWithSize. Density and the input method service come from the
 * application instance.
 */
package app.shared;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.quarinex.basic.app.UVBaseApplication;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import util.DensityUtil;

public class UrlUtils {

    /**
     * Leaves empty or null URLs and any URL already containing cmd=share unchanged; otherwise
     * "a/p" becomes "a/p?cmd=share&sharetype=0".
     */
    public static String appendShareParam(String url) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }else if(url.contains("cmd=share")){
            return url;
        }else{
            return appendQuery(appendQuery(url,"cmd","share"),"sharetype","0");
        }
    }

    /**
     * Chooses & when a ? is already present, else ?; key and value are appended as given, without
     * encoding.
     */
    public static String appendQuery(String url, String key, String value) {
        if(url.contains("?")) {
            url += "&";
        }else{
            url += "?";
        }
        return url + key + "=" + value;
    }

    /**
     * Returns null for empty text and an unstyled builder for a single character; otherwise the
     * first character's size becomes res converted by DensityUtil.dp2px.
     */
    public static SpannableStringBuilder sizeFirstChar(String value, int res) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        if (value.length() <= 1) {
            return builder;
        }

        // SPAN_INCLUSIVE_INCLUSIVE lets text later inserted at either edge of the span take the
        // same size.
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(res)), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }


    /**
     * proportion is a scale factor relative to the current size, e.g. 0.5 halves the last
     * character.
     */
    public static SpannableStringBuilder sizeLastCharRelative(String text, float proportion) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (text.length() <= 1) {
            return builder;
        }

        // The span covers only the final character, indices length-1 to length.
        int start = text.length() - 1;
        int end = text.length();
        builder.setSpan(new RelativeSizeSpan(proportion), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * dp is converted through DensityUtil.dp2px before use.
     */
    public static SpannableStringBuilder sizeLastCharAbsolute(String text, float dp) {
        // Same null and single-character rules as sizeLastCharRelative.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (text.length() <= 1) {
            return builder;
        }

        int start = text.length() - 1;
        int end = text.length();
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(dp)), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static String formatMoney(String money) {
        return formatMoneyWith(money, false);
    }

    /**
     * With integer false the pattern always shows two decimals; with integer true up to two
     * decimals appear only when nonzero, so "1234.5" gives "1,234.5" and "1234" gives "1,234".
     * Both group in threes with the default locale's symbols, and extra digits round half-even.
     */
    public static String formatMoneyWith(String money, boolean integer) {
        String defaut = integer ? "0" : "0.00";
        if (TextUtils.isEmpty(money)) {
            return defaut;
        }
        DecimalFormat df = integer ? new DecimalFormat(",###,##0.##") : new DecimalFormat(",###,##0.00");
        String result = defaut;
        try {
            // Unparseable input leaves the default in place.
            result = df.format(new BigDecimal(money));
        } catch (Exception e) {
            //ignore
        }
        return result;
    }

    /**
     * Pixels per dp for the current display, used to scale sizes in colorizeWithSize.
     */
    private static float getDensity() {
        return UVBaseApplication.instance.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns null for an empty array or mismatched lengths; otherwise each text gets one colour
     * span over its whole length, colours paired by index.
     */
    public static SpannableString[] colorize(String[] texts, int[] colors) {
        if (texts.length == 0 || colors.length != texts.length) {
            return null;
        }
        SpannableString[] spans = new SpannableString[texts.length];
        for (int i = 0; i < texts.length; i++) {
            spans[i] = new SpannableString(texts[i]);
            ForegroundColorSpan color = new ForegroundColorSpan(colors[i]);
            spans[i].setSpan(color, 0, spans[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spans;
    }

    public static SpannableString[] colorizeWithSize(String[] texts, int[] colors, int[] sizes) {
        if (texts.length == 0 || sizes.length != texts.length || colors.length != texts.length) {
            return null;
        }
        SpannableString[] spans = new SpannableString[texts.length];
        for (int i = 0; i < texts.length; i++) {
            spans[i] = new SpannableString(texts[i]);
            ForegroundColorSpan color = new ForegroundColorSpan(colors[i]);
            // Sizes are dp values scaled by density and truncated: 14 at density 2.75 gives 38
            // pixels.
            AbsoluteSizeSpan size = new AbsoluteSizeSpan((int) (getDensity() * sizes[i]));
            spans[i].setSpan(color, 0, spans[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans[i].setSpan(size, 0, spans[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spans;
    }

    public static String yuanToFen(String yuan) {
        String fen = "0";
        if(TextUtils.isEmpty(yuan)) {
            return fen;
        }
        try {
            // "12.5" times 100 is 1250.0; stripTrailingZeros yields 1.25E+3, and toPlainString
            // prints "1250" without an exponent. Unparseable input returns "0".
            fen = new BigDecimal(yuan).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
        }catch(Exception e) {
        }
        return fen;
    }

    public static String formatThousandth(String value) {
        return formatThousandthWith(value, 2, true);
    }

    public static String formatThousandthScale(String value, int scale) {
        return formatThousandthWith(value, scale, true);
    }

    /**
     * Divides by 1000, rounded half up to scale digits; for example "1234" with scale 2 gives
     * "1.23".
     */
    public static String formatThousandthWith(String value, int scale, boolean stripZero) {
        // stripZero true turns "1200" at scale 2 into "1.2"; false keeps "1.20". Parse failures
        // return "0".
        String formatValue = "0";
        if(TextUtils.isEmpty(value)) {
            return formatValue;
        }
        try {
            BigDecimal formatValueBD = new BigDecimal(value).divide(new BigDecimal(1000), scale, BigDecimal.ROUND_HALF_UP);
            if(stripZero) {
                formatValue = formatValueBD.stripTrailingZeros().toPlainString();
            }else{
                formatValue = formatValueBD.toPlainString();
            }
        }catch(Exception e) {
        }
        return formatValue;
    }

    public static String scaleUpThousand(String value) {
        String scaleValue = "0";
        if(TextUtils.isEmpty(value)) {
            return scaleValue;
        }
        try {
            // "1.5" gives "1500"; invalid input gives "0".
            scaleValue = new BigDecimal(value).multiply(new BigDecimal(1000)).stripTrailingZeros().toPlainString();
        }catch(Exception e) {
        }
        return scaleValue;
    }

    public static String formatCents(long cents) {
        return formatCents(cents, false);
    }

    public static String formatCents(long cents, boolean integer) {
        // Whole cents divide exactly by 100 at scale 2, so ROUND_UNNECESSARY never throws for a
        // long.
        return formatCentsScaled(String.valueOf(cents), integer, 2, BigDecimal.ROUND_UNNECESSARY, false);
    }

    public static String formatCentsGrouped(long cents, boolean integer, boolean grouped) {
        return formatCentsScaled(String.valueOf(cents), integer, 2, BigDecimal.ROUND_UNNECESSARY, grouped);
    }

    public static String formatCents(String cents) {
        return formatCents(cents, false);
    }

    public static String formatCents(String cents, boolean integer) {
        return formatCentsScaled(cents, integer, 2, BigDecimal.ROUND_UNNECESSARY, false);
    }

    /**
     * Divides cents by 100 at the given scale and rounding mode. With integer true, trailing zeros
     * go, so "1200" gives "12" and "1250" gives "12.5". With grouped, the result passes to
     * formatMoneyWith, so "123456700" gives "1,234,567.00". If the rounding mode cannot represent
     * the quotient, as with "123.4" under ROUND_UNNECESSARY, the exception is caught and the
     * default returned.
     */
    public static String formatCentsScaled(String cents, boolean integer, int scale, int roundingMode, boolean grouped) {
        String formatValue = integer ? "0" : "0.00";
        if(TextUtils.isEmpty(cents)) {
            return formatValue;
        }
        try {
            BigDecimal formatValueBD = new BigDecimal(cents).divide(new BigDecimal(100), scale, roundingMode);
            if(integer) {
                formatValue = formatValueBD.stripTrailingZeros().toPlainString();
            }else{
                formatValue = formatValueBD.toPlainString();
            }
            if(grouped) {
                formatValue = formatMoneyWith(formatValue, integer);
            }
        }catch(Exception e) {
        }
        return formatValue;
    }

    public static String formatCentsGrouped(String cents, boolean integer, boolean grouped) {
        // String.valueOf turns a null argument into "null", which fails to parse and returns the
        // default.
        return formatCentsScaled(String.valueOf(cents), integer, 2, BigDecimal.ROUND_UNNECESSARY, grouped);
    }

    public static void hideKeyboard(View editText) {
        if(editText == null) {
            return;
        }
        // Looks up the input method service through the application instance rather than the
        // view's context.
        InputMethodManager imm = (InputMethodManager) UVBaseApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Clears the view first, so invalid arrays leave it empty; otherwise the coloured pieces are
     * appended in order.
     */
    public static void setColorfulText(TextView textView, String[] texts, int[] colors) {
        textView.setText("");
        SpannableString[] spans = colorize(texts, colors);
        if (spans == null) {
            return;
        }
        for (SpannableString span : spans) {
            textView.append(span);
        }
    }

    /**
     * Same as setColorfulText but each piece also carries its density-scaled size.
     */
    public static void setColorfulTextSized(TextView textView, String[] texts, int[] colors, int[] sizes) {
        textView.setText("");
        SpannableString[] spans = colorizeWithSize(texts, colors, sizes);
        if (spans == null) {
            return;
        }
        for (SpannableString span : spans) {
            textView.append(span);
        }
    }

    /**
     * Focuses the view before asking for the keyboard; SHOW_FORCED keeps it shown until explicitly
     * hidden.
     */
    public static void showKeyboard(View editText) {
        if(editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) UVBaseApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
