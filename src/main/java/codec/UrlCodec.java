/*
 * Form-encodes a query value with UTF-8, so a space becomes + and é becomes %C3%A9; null yields an
 * empty string.
 */
package codec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding of query values (UTF-8).
 */
public class UrlCodec {

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
