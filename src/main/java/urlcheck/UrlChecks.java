package urlcheck;

import android.text.TextUtils;

/**
 * Hosts that are loaded as given, without upgrading http to https: the local machine and plain IP
 * addresses (development and in-store devices without certificates).
 */
public class UrlChecks {

    public static boolean isExemptHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if ("localhost".equalsIgnoreCase(host)) {
            return true;
        }
        return host.matches("\\d{1,3}(\\.\\d{1,3}){3}");
    }
}
