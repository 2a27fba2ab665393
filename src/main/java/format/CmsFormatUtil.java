package format;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Formatting of CMS product prices and image urls.
 */
public class CmsFormatUtil {

    /** A price or a price range such as "12.5" or "10-20", optionally with a leading ¥. */
    private static final Pattern PRICE = Pattern.compile("^¥?\\d+(\\.\\d+)?(\\s*[-~]\\s*\\d+(\\.\\d+)?)?$");

    /**
     * True when the price is a number (or range); without price permission the server sends a
     * text such as a login hint instead.
     */
    public static boolean hasPricePermission(String price) {
        return !TextUtils.isEmpty(price) && PRICE.matcher(price.trim()).matches();
    }

    /**
     * "12.5" gives "¥12.5"; a text without price permission is shown as it is; empty gives "".
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String trimmed = price.trim();
        if (!hasPricePermission(trimmed)) {
            return trimmed;
        }
        return trimmed.startsWith("¥") ? trimmed : "¥" + trimmed;
    }

    /**
     * Appends the image-service resize query for the given size and quality, unless the url already
     * carries one; empty gives "".
     */
    public static String formatImageUrl(String url, int width, int height, int quality) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?imageView2/") || url.contains("?imageMogr2/")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?")
                + String.format(Locale.CHINA, "imageView2/2/w/%d/h/%d/q/%d", width, height, quality);
    }
}
