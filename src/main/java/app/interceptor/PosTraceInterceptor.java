/*
 * OkHttp interceptor that logs response bodies for calls made while a cashier or POS screen is on
 * top. Once the call completes, intercept drops tracing, metrics and menu-report URLs. It then
 * picks the log key whose package prefix starts the top activity's class name. logResponseBody
 * copies up to 4000 characters of an uncompressed body to the Kibana listener. The response is
 * returned unchanged either way.
 */
package app.interceptor;

import android.app.Activity;
import android.text.TextUtils;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.internal.Internal;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class PosTraceInterceptor implements Interceptor {

    public static final String POS_URL_INFO_KEY = "event_pos_url_info";
    /**
     * Same value as PayCashierTracker's key, so cashier response logs and pay request logs share
     * one event key.
     */
    public static final String B2B_PAY_INFO_KEY = "event_b2b_pay_info";

    /**
     * Any URL containing one of these fragments is returned without logging.
     */
    private final String[] ignoredPaths = {
            "/trace/apptrace/",
            "/trace/appmetric/",
            "/track/newflow",
            "retailApp-web/menu/reportMenu.do"
    };

    private final String[] posPathPrefixes = {
            "com.quarinex.pos.",
    };

    private final String[] cashierPathPrefixes = {
            "com.quarinex.cashier.",
            "com.quarinex.appcashier."
    };

    /**
     * LinkedHashMap keeps insertion order, so the cashier prefixes added first in the constructor
     * are tested before the POS prefix.
     */
    private final Map<String, String[]> prefixesByKey = new LinkedHashMap<>();


    public PosTraceInterceptor() {
        prefixesByKey.put(B2B_PAY_INFO_KEY, cashierPathPrefixes);
        prefixesByKey.put(POS_URL_INFO_KEY, posPathPrefixes);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        String url = request.url().toString();

        for (String ignored : ignoredPaths) {
            if (url.contains(ignored)) return response;
        }

        Activity topActivity = UVBaseApplication.Companion.getInstance().getTopActivity();
        // With no foreground activity there is no screen to match, so nothing is logged.
        if (topActivity == null) return response;


        String activityName = topActivity.getClass().getName();

        boolean goLog = false;
        String logKey = null;

        for (String k : prefixesByKey.keySet()) {
            String[] prefixes = prefixesByKey.get(k);
            if (prefixes == null || prefixes.length == 0) continue;
            for (String prefix : prefixes) {
                // An empty prefix would match every class name through startsWith, hence the skip.
                if (TextUtils.isEmpty(prefix)) continue;
                // For example, an activity named com.quarinex.appcashier.X matches the second
                // cashier prefix and is logged under B2B_PAY_INFO_KEY.
                if (activityName.startsWith(prefix)) {
                    goLog = true;
                    break;
                }
            }
            if (goLog) {
                logKey = k;
                break;
            }
        }


        if (goLog) {
            logResponseBody(response, logKey);
        }

        return response;
    }


    private static void logResponseBody(Response response, String logKey) throws IOException {
        String contentEncoding = response.headers().get("Content-Encoding");

        // Bodies with any other encoding, such as gzip, are not decoded here and are left
        // unlogged.
        if (contentEncoding == null || "identity".equalsIgnoreCase(contentEncoding)) {

            ResponseBody body = response.body();

            if (body == null) {
                return;
            }
            BufferedSource source = body.source();

            // Loads the whole body into the source's buffer without consuming it, and the clone
            // read below leaves that buffer intact, so the caller can still read the response.
            source.request(Long.MAX_VALUE); // Buffer the entire body.

            Buffer buffer = source.buffer();
            MediaType mediaType = body.contentType();
            Charset charset = mediaType != null ? mediaType.charset() : null;

            // Falls back to the platform charset when there is no content type or it names no
            // charset.
            if (charset == null) {
                charset = Charset.defaultCharset();
            }

            String bodyString = buffer.clone().readString(charset);

            long logLength = 4000;

            KibanaListener listener = null;
            if (Internal.getInstance() != null) {
                listener = Internal.getInstance().getKibanaer();
            }
            if (listener != null) {
                // Trims to the first 4000 characters, the same cap PayCashierTracker uses for
                // request bodies.
                if (null != bodyString && bodyString.length() > logLength) {
                    bodyString = bodyString.substring(0, (int) logLength);
                }
                listener.onClose(response, bodyString, logKey, "INFO");
            }
        } else {
            return;
        }
    }
}
