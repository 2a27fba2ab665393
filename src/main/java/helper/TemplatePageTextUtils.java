package helper;

import android.text.TextUtils;

import com.quarinex.decoration.editer.utils.HostPlaceholderResolver;

/**
 * Text checks of the template page list: a subpath is set, and a page-view address with its host
 * placeholder resolved.
 */
public class TemplatePageTextUtils {

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** The address with "${host}" replaced by the shop's host; empty text stays as it is. */
    public static String formatUrl(String url) {
        return new HostPlaceholderResolver().resolve(url);
    }
}
