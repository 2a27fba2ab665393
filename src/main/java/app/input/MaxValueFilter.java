/*
 * Works like MaxFloatFilter but with a long upper limit, and it lets the integer part begin with
 * "0". A point at the start of the field is turned into "0.".
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//只允许输入数字和小数点
public class MaxValueFilter implements InputFilter {
    public long maxValue = 1000000;//最大值
    public int decimalDigits = 2;//小数点位数

    public Pattern numberPattern = Pattern.compile("([0-9]|\\.)*"); // 数字和小数点正则表达式

    private static final String DECIMAL_POINT = ".";

    public MaxValueFilter() {

    }

    /**
     * Mode 0 gives two decimals; any other mode gives one.
     */
    public MaxValueFilter(long maxValue, int mode) {
        if (mode == 0) {
            decimalDigits = 2;
        } else {
            decimalDigits = 1;
        }
        this.maxValue = maxValue;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString(); // 输入框内原有字符串

        if (TextUtils.isEmpty(sourceText)) {
            // When deleting the digit before the point, "0" replaces it so "7.5" becomes "0.5"
            // instead of ".5".
            if (dstart == 0 && destText.indexOf(DECIMAL_POINT) == 1) {
                return "0";
            } else {
                return "";
            }
        }
        Matcher matcher = numberPattern.matcher(source); // 验证输入的是否为数字
        if (destText.contains(DECIMAL_POINT)) { // 正处于编辑小数部分
            if (!matcher.matches()) {
                return "";
            } else {
                if (DECIMAL_POINT.equals(source)) {
                    return "";
                }
                int index = destText.indexOf(DECIMAL_POINT);
                // The length includes the point itself, so with one decimal "3." takes one digit
                // and "3.4" refuses any more after the point.
                int len = destText.trim().length() - index;
                if (len > decimalDigits && dstart > index) { // 编辑小数部分，且小数位数大于最大位数，过滤输入
                    return "";
                }
            }
        } else { // 正处于编辑整数部分
            if (!matcher.matches()) {
                return "";
            } else if (DECIMAL_POINT.equals(source) && dstart == 0) {
                return "0.";
            }
        }
        // The edit is parsed as a double and compared with maxValue; when it is too large, the
        // replaced text is returned so the field keeps its old content.
        double sumText = Double.parseDouble(destText.substring(0, dstart)
                + sourceText + destText.substring(dend, destText.length())); // 计算输入的数字是否大于输入框可输入的最大值
        if (sumText > maxValue) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
