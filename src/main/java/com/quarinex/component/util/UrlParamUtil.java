/*
 * Static string helpers for URLs, prices and text: appending, reading and rewriting query
 * parameters, converting amounts in fen to yuan text, counting length with non-ASCII characters
 * doubled, and checking phone numbers. Several methods are thin aliases that delegate to one
 * implementation, and the price formatters chain rounding into doubleToString.
 */
package com.quarinex.component.util;

import android.net.Uri;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlParamUtil {

    /**
     * 拼接url的后缀参数
     */
    public static String appendQueryParam(String url, String key, String value) {
        try {
            String content = "";
            URL urlSource = new URL(url);
            if (TextUtils.isEmpty(urlSource.getQuery())) {
                url += "?";
            } else {
                url += "&";
            }
            content = url + key + "=" + value;
            return content;
        } catch (MalformedURLException e) {
            return url;
        }
    }

    public static String nullToEmpty(String obj) {
        if (TextUtils.isEmpty(obj)) {
            return "";
        }
        return obj;
    }

    /** The text for display and logs: "" for null or empty. */
    public static String format(String obj) {
        return nullToEmpty(obj);
    }

    /**
     * 整数值的double去掉小数部分转为字符串
     */
    public static String doubleToString(double d) {
        // Whole values drop the fraction: 3.0 gives "3", 3.5 gives "3.5".
        if (Math.round(d) - d == 0) {
            return String.valueOf((int) d);
        }
        return String.valueOf(d);
    }

    public static String formatFloatPrice(float price) {
        return doubleToString(roundToTwoDecimalsFloat(price));
    }

    /**
     * 获取输入字符串所占的字节长度
     */
    public static int getCharLengthWithMultiByte(String content) {
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        int valueLength = content.length();
        int converterLength = countMultiByteChars(content);
        return valueLength + converterLength;
    }

    public static int countMultiByteChars(String s) {
        int count = 0;

        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The byte cast keeps the low eight bits with sign, so only chars 0 to 127 survive the
            // round trip; every other char counts, making "ab中" length 3 + 1 = 4 in
            // getCharLengthWithMultiByte.
            if ((char) (byte) chars[i] != chars[i]) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * 保留两位小数
     */
    public static double roundToTwoDecimals(double input) {

        // 1.234 * 100 = 123.4 rounds to 123, giving 1.23.
        double result = Math.round(input * 100);
        return result / 100;
    }

    /**
     * 分转元
     */
    public static String fenToYuan(int priceFen) {
        return doubleToString(priceFen / 100.0);
    }

    /**
     * 分转元，只有一位小数时补"0"
     */
    public static String fenToYuanString(int price) {
        String pricef = "" + price / 100.0;
        int point = pricef.indexOf(".");
        // 150 fen gives "1.5" padded to "1.50"; 200 gives "2.0" then "2.00".
        if (point != -1) {
            int dig = pricef.substring(point + 1).length();
            if (dig == 1) {
                pricef += "0";
            }
        }
        return pricef;
    }

    public static String getQueryParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return StringUtils.toSafeString(null);
        }

        Uri parse = Uri.parse(url);
        String queryParameter = parse.getQueryParameter(key);
        if (TextUtils.isEmpty(queryParameter)) {
            // Uri does not see a query placed after a fragment, so all '#' are removed and the
            // lookup is retried once; the retried URL has no '#', which ends the recursion.
            if (url.contains("#")) {
                return getQueryParam(url.replace("#", ""), key);
            }
            return StringUtils.toSafeString(queryParameter);
        }
        return StringUtils.toSafeString(queryParameter);
    }

    public static String getUrlParam(String url, String key) {
        return getQueryParam(url, key);
    }

    public static String getParam(String url, String key) {
        return getQueryParam(url, key);
    }

    public static String replaceCmdParam(String url, String oldcmd) {

        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (TextUtils.isEmpty(oldcmd)) {
            return url;
        }
        // oldcmd is used as a regex; the first cmd=oldcmd, with optional spaces around '=', loses
        // its value: "?cmd=open&y=1" becomes "?cmd=&y=1".
        return url.replaceFirst("cmd\\s*=\\s*" + oldcmd,

                "cmd=");

    }

    public static String orEmpty(String sourceStr) {
        return orDefault(sourceStr, "");
    }

    public static String orDefault(String sourceStr, String defaultStr) {
        if (TextUtils.isEmpty(sourceStr)) {
            return defaultStr;
        }
        return sourceStr;
    }

    public static String replaceQueryParam(String url, String key, String value) {
        // Each key's value runs to the next '&' or '#': "?a=1&b=2" with a and 9 gives "?a=9&b=2".
        return url.replaceAll("(" + key + "=([^&#]*))", key + "=" + value);

    }

    /**
     * 四舍五入保持整数(四舍五入)
     */
    public static double roundToInteger(float input) {
        return new BigDecimal(String.valueOf(input)).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 分转元并四舍五入保留两位小数
     */
    public static double roundToTwoDecimalsFloat(float input) {
        // Dividing in float then going through the string keeps BigDecimal on the short decimal
        // text: 12345 gives 123.45.
        String pay = input / 100 + "";
        return new BigDecimal(pay).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[0-9]{10}");
    }
}
