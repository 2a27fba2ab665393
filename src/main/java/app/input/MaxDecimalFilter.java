/*
 * Restricts decimal places (mode "1" or "2") and an upper limit, checking the text that the edit
 * would produce. Unlike DecimalPlacesFilter it does not round the limit and does not pattern-check
 * the typed characters.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;

//只允许输入数字和小数点
public class MaxDecimalFilter implements InputFilter {
    private String maxValue;//最大值
    private String decimalMode;//小数点位数

    public MaxDecimalFilter(String maxValue, String mode) {
        this.maxValue = maxValue;
        this.decimalMode = mode;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.e("=source=", source + "");
        Log.e("=start=", start + "");
        Log.e("=end=", end + "");
        Log.e("=dest=", dest + "");
        Log.e("=dstart=", dstart + "");
        Log.e("=dend=", dend + "");
        // Candidate text is built from the prefix before dstart, the inserted slice, and the rest
        // after dend.
        String aa = dest.subSequence(0, dstart) + "" + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        //原来内容中有"."时先判断小数位
        if (dest.toString().contains(".")) {
            //原来内容已有"."时再输入"."返回""
            if (TextUtils.equals(".", source.toString())) {
                return "";
            }
            // Example in mode "1": "5.2" plus "3" at the end gives "5.23"; its fraction "23" has
            // two digits, so the keystroke is rejected. Other modes skip this decimal check.
            String[] temp = aa.split("\\.");
            //只允许一位小数
            if (TextUtils.equals("1", decimalMode) && temp.length == 2) {
                Log.e("=length=", (temp[1].length() <= 1) + "");
                if (temp[1].length() > 1) {
                    return "";
                }
            } else if (TextUtils.equals("2", decimalMode) && temp.length == 2) {
                Log.e("=length=", (temp[1].length() <= 2) + "");
                if (temp[1].length() > 2) {
                    return "";
                }
            }
        }
        // Only applies when the field is empty; "." or "0" then becomes "0.", so a leading zero is
        // always followed by a point.
        boolean isBB = (TextUtils.equals(".", source) || TextUtils.equals("0", source))
                && TextUtils.isEmpty(dest);
        //空输入框先输入"."或"0"时改为"0."
        if (isBB) {
            return "0.";
        } else {
            if (TextUtils.isEmpty(aa) || TextUtils.equals(".", aa)) {
                return source;
            }
            BigDecimal bigDecimal;
            // A trailing point is stripped first so that "12." is compared as 12.
            if (aa.endsWith(".")) {
                bigDecimal = new BigDecimal(aa.substring(0, aa.length() - 1));
            } else {
                bigDecimal = new BigDecimal(aa);
            }
            // maxValue must parse as a BigDecimal; a candidate above it returns "" and the edit is
            // dropped.
            if (bigDecimal.compareTo(new BigDecimal(maxValue)) > 0) {
                return "";
            }
            return source;
        }
    }
}
