package effect;

import android.text.TextUtils;

/**
 * Checks and normalises a template page's effect subpath before it is sent as a page-view query.
 */
public class EffectPaths {

    /** A subpath is usable when it has text other than slashes. */
    public static boolean isValid(String subpath) {
        return !TextUtils.isEmpty(subpath) && !TextUtils.isEmpty(subpath.replace("/", "").trim());
    }

    /** The subpath without surrounding blanks and without a leading slash. */
    public static String format(String subpath) {
        String s = subpath == null ? "" : subpath.trim();
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        return s;
    }
}
