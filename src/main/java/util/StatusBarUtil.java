package util;

import java.nio.charset.StandardCharsets;

/**
 * String conversion for binary request fields.
 */
public class StatusBarUtil {

    /**
     * UTF-8 bytes of the string; null gives an empty array.
     */
    public static byte[] toBytes(String value) {
        if (value == null) {
            return new byte[0];
        }
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
