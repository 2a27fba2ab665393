package link;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Turns a CMS link into a route the Router can open.
 */
public class UrlUtils {

    /** Route command of the in-app web page. */
    private static final String CMD_H5 = "kwh5";

    /**
     * A web link (http/https with a host) opens in the in-app web page, so it gets cmd=kwh5; a
     * bare page key such as "login" is already a route and is returned as it is, like an empty link.
     */
    public static String toRouteUrl(String link) {
        if (TextUtils.isEmpty(link)) {
            return link;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        boolean web = ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost());
        if (!web || !TextUtils.isEmpty(uri.getQueryParameter("cmd"))) {
            return link;
        }
        return uri.buildUpon().appendQueryParameter("cmd", CMD_H5).build().toString();
    }
}
