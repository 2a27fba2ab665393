package v1;

import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.component.function.net.host.HostChecker;

/**
 * Request URL rewriting applies only to the app's own hosts.
 */
public class Utils {
    /** True when the host needs no rewriting: no host, or not one of the app's hosts. */
    public static boolean shouldSkip(String host) {
        return TextUtils.isEmpty(host) || !HostChecker.isInternal(Uri.parse("http://" + host));
    }
}
