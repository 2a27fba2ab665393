/*
 * Static helpers that gather request and device details: they read an OkHttp request body as text,
 * look up the app version, SIM operator and connection type, and pull the host and first path
 * segment out of a URL. The methods are independent and keep no state, and the Context-based ones
 * query system services on every call.
 */
package app.monitor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.quarinex.component.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;
import okio.Buffer;

public class NetworkUtils {

    /**
     * Serialises the body into an okio Buffer and decodes it as UTF-8. A null body gives "", and
     * any exception from writeTo or decoding is not propagated; the result becomes a fixed failure
     * message instead. The buffer is closed in finally on either path.
     */
    public static String readRequestBody(RequestBody requestBody) {
        String result = "";
        // 尝试获取http请求的参数
        Buffer buffer = null;
        try {
            buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                result = buffer.readUtf8();
            }
        } catch (Exception e) {
            result = "get request body failed";
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
        return result;
    }

    /**
     * Returns the versionName of this app's own package, or null if the package manager cannot
     * find that package.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getSimOperatorName();
        }
        return StringUtils.nullToEmpty(null);
    }

    /**
     * Any connected network that is not Wi-Fi, such as mobile data, reports "WAN". No active
     * network, or one that is not yet connected, reports "NotNet".
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int type = activeNetworkInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            } else {
                return "WAN";
            }
        } else {
            return "NotNet";
        }
    }

    public static String getHostPrefix(String url) {
        String hostPrefix = null;
        if (TextUtils.isEmpty(url)) {
            return hostPrefix;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String regex = "(" + host + ")(/)(\\S+?)(/)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            hostPrefix = matcher.group(1).concat(matcher.group(2)).concat(matcher.group(3));
        }

        return hostPrefix;
    }

    /**
     * Takes the decoded path and returns the text between its first two slashes, since the lazy
     * match stops at the earliest closing slash. Example: path "/user/v1/login" gives "user", and
     * "/user" alone gives null.
     */
    public static String getFirstPathSegment(String url) {
        String firstPathSegment = null;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri parse = Uri.parse(url);
        String path = parse.getPath();
        String regex = "(/)(\\S+?)(/)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(path);
        if (matcher.find()) {
            firstPathSegment = matcher.group(2);
        }
        return firstPathSegment;
    }

    /**
     * Null text and zero-length text both become "".
     */
    public static String toStringOrEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) ? "" : text.toString();
    }

}
