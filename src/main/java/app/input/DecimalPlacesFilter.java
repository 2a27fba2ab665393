/*
 * Limits an EditText to digits and one point, with a fixed number of decimal places and an upper
 * limit. The constructor turns a rounding mode into a decimal count and rounds the limit to match,
 * and filter builds the text that would result from the edit and rejects it if it breaks either
 * rule.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.quarinex.pos.util.NotNullBigDecimal;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//只允许输入数字和小数点
//输入位数根据digitsMode 小数位为整数  或 一位小数 或者 两位小数   0  1  2
public class DecimalPlacesFilter implements InputFilter {
    private String maxValue;//最大值
    private String digitsMode;//小数位数模式

    /**
     * @param isTotalPr 为true时固定两位小数，最大值不做处理
     */
    public DecimalPlacesFilter(String maxValue, String mode, boolean isTotalPr) {
        // isTotalPr always gives two decimals and keeps the limit as given. Otherwise modes "0" to
        // "4" set both fields. Example: mode "2" with limit "99.96" sets one decimal and a limit
        // of "100.0", and mode "3" with the same limit gives "99".
        if (isTotalPr) {
            digitsMode = "2";
            this.maxValue = maxValue;
        } else {
            //"0两位小数  1保留1位小数直接舍去  2保留1位小数四舍五入  3取整直接舍去  4取整四舍五入"
            if (TextUtils.equals("0", mode)) {
                digitsMode = "2";
                this.maxValue = maxValue;
            }
            if (TextUtils.equals("1", mode)) {
                digitsMode = "1";
                this.maxValue = new NotNullBigDecimal(maxValue).setScale(1, BigDecimal.ROUND_DOWN).toPlainString();
            }
            if (TextUtils.equals("2", mode)) {
                digitsMode = "1";
                this.maxValue = new NotNullBigDecimal(maxValue).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
            if (TextUtils.equals("3", mode)) {
                digitsMode = "0";
                this.maxValue = new NotNullBigDecimal(maxValue).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
            }
            if (TextUtils.equals("4", mode)) {
                digitsMode = "0";
                this.maxValue = new NotNullBigDecimal(maxValue).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
            }
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.e("=source=", source + "");
        Log.e("=start=", start + "");
        Log.e("=end=", end + "");
        Log.e("=dest=", dest + "");
        Log.e("=dstart=", dstart + "");
        Log.e("=dend=", dend + "");
        //验证输入合法性
        Pattern moneyPattern = Pattern.compile("^?[.\\d]*$");
        Matcher matcher = moneyPattern.matcher(source);
        //小数位0时不能输入"."
        boolean isAA = TextUtils.equals("0", digitsMode) && TextUtils.equals(".", source);
        //原来填入 +  新输入的  例如878.
        String aa = dest.subSequence(0, dstart) + "" + source.subSequence(start, end) + dest.subSequence(dend, dest.length());

        //模式不是0 时候. 并且输入的是0.  给个默认值  0.
        boolean isBB = !TextUtils.equals("0", digitsMode) && ((TextUtils.equals(".", source) || TextUtils.equals("0", source)) && TextUtils.isEmpty(dest));
        // Non-matching input, or a point typed while no decimals are allowed, is rejected before
        // any parsing.
        if (!matcher.matches() || isAA) {
            return "";
        }
        // With decimals allowed, a "." or "0" typed into an empty field becomes "0.".
        if (isBB) {
            return "0.";
        }
        //原来填入 +  新输入的   例如878
        if (TextUtils.isEmpty(aa) || TextUtils.equals(".", aa)) {
            return source;
        }
        if (dest.toString().contains(".") && TextUtils.equals(".", source.toString())) {
            return "";
        }
        BigDecimal bigDecimal;
        // A trailing point is removed before parsing, so "878." is compared as 878.
        if (aa.endsWith(".")) {
            bigDecimal = new BigDecimal(aa.substring(0, aa.length() - 1));
        } else {
            bigDecimal = new BigDecimal(aa);
        }

        //原来内容中有"."
        if (dest.toString().contains(".")) {
            //原来内容已有"."时再输入"."返回""
            if (TextUtils.equals(".", source.toString())) {
                return "";
            }
            String[] temp = aa.split("\\.");

            // The split makes the decimal count explicit. Example with two decimals: "12.34" plus
            // "5" at the end gives "12.345", whose fraction "345" has three digits, so the
            // keystroke is dropped.
            if (TextUtils.equals("1", digitsMode) && temp.length == 2) {
                if (bigDecimal.compareTo(new BigDecimal(maxValue)) > 0) {
                    return "";
                }
                if (temp[1].length() > 1) {//小数部分的长度
                    return "";
                }
                return source;
            } else if (TextUtils.equals("2", digitsMode) && temp.length == 2) {
                if (bigDecimal.compareTo(new BigDecimal(maxValue)) > 0) {
                    return "";
                }
                if (temp[1].length() > 2) {//小数部分的长度
                    return "";
                }
                return source;
            }
        }
        // Also covers text without a point: the candidate must not exceed maxValue, and a rejected
        // edit returns "" so nothing is inserted.
        if (bigDecimal.compareTo(new BigDecimal(maxValue)) > 0) {
            return "";
        }
        return source;
    }
}
