package app.util3;

import java.nio.charset.Charset;

/**
 * Strings the card reader returns in fixed-size, zero-padded byte buffers.
 */
public final class NullTerminatedStrings {

    private NullTerminatedStrings() {
    }

    /**
     * The bytes up to the first 0 (or the whole buffer), as GBK text with surrounding blanks cut.
     */
    public static String toTrimmedString(byte[] data) {
        if (data == null) {
            return "";
        }
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, 0, end, Charset.forName("GBK")).trim();
    }
}
