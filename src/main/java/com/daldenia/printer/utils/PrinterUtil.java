/*
 * Formats a millisecond duration as hours, minutes and seconds with Chinese unit labels, leaving
 * out any part that is zero.
 */
package com.daldenia.printer.utils;

public class PrinterUtil {

    public static void printLog(String log) {
    }

    /**
     * 3,725,000 ms gives 1 hour, then a remainder of 125,000 that gives 2 minutes and 5 seconds:
     * "1小时2分钟5秒". Leftover milliseconds are cut off, so anything under 1000 gives an empty string.
     */
    public static String millisToStringShort(long milliseconds) {
        StringBuffer str = new StringBuffer();
        long h = milliseconds / (1000 * 60 * 60);
        if (h > 0) {
            str.append(h).append("小时");
        }
        long temp = milliseconds % (1000 * 60 * 60);
        long m = temp / (1000 * 60);
        if (m > 0) {
            str.append(m).append("分钟");
        }
        long s = temp % (1000 * 60) / 1000;
        if (s > 0) {
            str.append(s).append("秒");
        }
        return str.toString();
    }

}
