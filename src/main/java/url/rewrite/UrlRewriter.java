/*
 * Maps page paths to type codes and rewrites URLs in two steps. rewrite first moves a cms URL on
 * either of two hosts to that host's miniapi form. It then replaces the first path segment of a
 * miniapi URL with "common" and appends _platform_num from the login session cache. URLs matching
 * no pattern pass through unchanged, and a null or empty URL is returned as is.
 */
package url.rewrite;

import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.common.function.LoginSessionCache;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlRewriter {

    /**
     * Exact-match table from page path to type code; lookups do no trimming or prefix matching.
     */
    private static Map<String, String> pageTypes = new HashMap<>();

    static {
        pageTypes.put("reach-store-v2", "0");
        pageTypes.put("wx/mall", "1");
        pageTypes.put("promotion", "2");
    }

    /**
     * Groups: 1 is the scheme, 2 the subdomain up to the first dot, 3 the host suffix, 4 the path
     * starting with /cms/.
     */
    public static Pattern primaryCmsPattern = Pattern.compile("(https?://)([^.]+)(.shopone.example)(/cms/.+)");
    public static Pattern secondaryCmsPattern = Pattern.compile("(https?://)([^.]+)(.shoptwo.example)(/cms/.+)");

    /**
     * Group 1 keeps scheme, host and slash; the first path segment is dropped, and group 2 keeps
     * the rest of the path.
     */
    public static Pattern primaryApiPattern = Pattern.compile("(https?://miniapi.shopone.example/)[^/]+(/.+)");
    public static Pattern secondaryApiPattern = Pattern.compile("(https?://miniapi.shoptwo.example/)[^/]+(/.+)");

    public static String getPageType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        } else {
            // Unknown paths give "" like empty ones, so callers cannot tell the two apart by
            // result.
            return pageTypes.containsKey(path) ? pageTypes.get(path) : "";
        }
    }

    public static boolean isKnownPage(String path) {
        // True only when the path is exactly one of the table's keys.
        return TextUtils.isEmpty(path) ? false : pageTypes.containsKey(path);
    }


    public static String rewrite(String url) {
        if (TextUtils.isEmpty(url)) return url;
        return toCommonUrl(toMiniapiUrl(url));
    }

    // Moves the subdomain of a cms URL into the path of the miniapi host
    public static String toMiniapiUrl(String url) {
        String convertedUrl = url;
        Matcher primaryCmsMatcher = primaryCmsPattern.matcher(url);
        // matches needs the whole URL to fit, so a URL with extra text before the scheme is left
        // alone.
        if (primaryCmsMatcher.matches()) {
            convertedUrl = String.format("%s%s%s/%s%s", primaryCmsMatcher.group(1), "miniapi", primaryCmsMatcher.group(3), primaryCmsMatcher.group(2), primaryCmsMatcher.group(4));
        }
        // Tested against the original url, not the converted one, so a match here overwrites any
        // earlier result.
        Matcher secondaryCmsMatcher = secondaryCmsPattern.matcher(url);
        if (secondaryCmsMatcher.matches()) {
            convertedUrl = String.format("%s%s%s/%s%s", secondaryCmsMatcher.group(1), "miniapi", secondaryCmsMatcher.group(3), secondaryCmsMatcher.group(2), secondaryCmsMatcher.group(4));
        }
        return convertedUrl;
    }

    // Replaces the first path segment of a miniapi URL with "common" and appends the platform number
    public static String toCommonUrl(String url) {
        String convertedUrl = url;
        Matcher primaryApiMatcher = primaryApiPattern.matcher(url);
        if (primaryApiMatcher.matches()) {
            convertedUrl = String.format("%s%s%s", primaryApiMatcher.group(1), "common", primaryApiMatcher.group(2));
            // Uri.Builder encodes the value and appends the parameter even if the URL already
            // carries one of the same name.
            convertedUrl = Uri.parse(convertedUrl).buildUpon().appendQueryParameter("_platform_num", LoginSessionCache.getInstance().getPlatformNum()).build().toString();
        }
        // Like the cms step, this checks the input url, so a secondary match replaces the primary
        // result.
        Matcher secondaryApiMatcher = secondaryApiPattern.matcher(url);
        if (secondaryApiMatcher.matches()) {
            convertedUrl = String.format("%s%s%s", secondaryApiMatcher.group(1), "common", secondaryApiMatcher.group(2));
            convertedUrl = Uri.parse(convertedUrl).buildUpon().appendQueryParameter("_platform_num", LoginSessionCache.getInstance().getPlatformNum()).build().toString();
        }
        return convertedUrl;

    }
}
