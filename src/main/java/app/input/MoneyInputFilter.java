/*
 * Lets DigitsKeyListener keep only digits and one decimal point, then caps how many digits may
 * follow the point. The cap defaults to 2 and is set with setDecimalPlaces.
 */
package app.input;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyInputFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    private int decimalPlaces = 2;

    public MoneyInputFilter() {
        // No sign allowed, decimal point allowed.
        super(false, true);
    }


    /**
     * 设置小数位的位数
     */

    public MoneyInputFilter setDecimalPlaces(int deciBit) {
        // Returns this so the call can be chained on the constructor.
        this.decimalPlaces = deciBit;
        return this;
    }
    /*
     * source 表示将要添加的字符串
     * start source的开始位置
     * end source的结束位置
     * dest 表示当前输入框的内容
     * dstart 表示光标在当前输入框中的位置
     * dend 表示要替换内容的结束位置
     * Return null 接受原始内容；返回空字符串接受替换内容；返回一个特定的字符串 接受返回内容
     * */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // A non-null result means the parent changed the input, so the checks below run on its
        // output instead of the original slice.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        if (len == 0) { // deleting, can be skipped.
            return source;
        }
        //第一个位置输入原点，改为 0.
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";

        }
        //原内容为0时只能接着输入小数点
        boolean isBB = !source.toString().equals(".") && dest.toString().equals("0");
        if (isBB) {
            return "";
        }
        int dlen = dest.length();//原来数据长度
        // A point before the cursor means the edit is in the fraction. Example with two places: in
        // "3.1" with the cursor at the end, i is 1 and 3 - 2 + 1 = 2 is accepted; in "3.14" the
        // count is 3, so the key is refused.
        for (int i = 0; i < dstart; i++) {  //在光标前查找小数点
            if (dest.charAt(i) == '.') {  //小数点之后的
                return
                        //小数位结束数字等于小数点 。减去小数点起始位数字 输入字符串的长度
                        (dlen - (i + 1) + len <= decimalPlaces)//总小数位数不能超过允许的位数
                                ? new SpannableStringBuilder(source, start, end) : "";
            }
        }
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {//循环找到新添加的小数点
                // When the new text brings its own point, the digits after it plus the old text
                // after dend become the fraction. Example: typing "." after the "3" in "3145"
                // gives 4 - 1 + 0 = 3 digits, above 2, so it is refused.
                if ((dlen - dend + (end - (i + 1))) > decimalPlaces) {  //小数位的位数不超过最大允许的位数
                    return "";
                } else {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }

}
