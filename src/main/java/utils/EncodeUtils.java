package utils;

import android.util.Base64;

/**
 * Base64 text of bytes (default flags, so long output carries line breaks).
 */
public class EncodeUtils {

    public static String base64Encode(byte[] input) {
        return input == null ? "" : Base64.encodeToString(input, Base64.DEFAULT);
    }
}
