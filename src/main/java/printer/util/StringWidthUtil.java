/*
 * Estimates a string's printed width: each char below 128 counts as one column and any other char
 * counts as two, and null gives 0. For example, "A1中" gives 1 + 1 + 2 = 4.
 */
package printer.util;

public class StringWidthUtil {

    public static int getDisplayWidth(String str) {
        if (str == null) {
            return 0;
        }
        char[] chars = str.toCharArray();
        int w = 0;
        for (int i = 0; i < chars.length; i++) {
            w++;
            if (!isSingleByte(chars[i])) {
                w++;
            }
        }

        return w;
    }

    private static boolean isSingleByte(char c) {
        return (c / 128) == 0 ? true : false;
    }
}
