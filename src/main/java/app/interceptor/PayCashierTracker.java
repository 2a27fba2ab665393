/*
 * Request hook that sends pay-cashier calls to the Kibana listener. onRequest tests the URL
 * against each log key's path fragments in pathsByKey. On the first key with a matching fragment
 * it hands method, URL, headers, query and body to logPayEvent. logPayEvent cuts string bodies to
 * 4000 characters and logs them at INFO.
 */
package app.interceptor;

import android.text.TextUtils;

import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.internal.Internal;

import java.util.HashMap;
import java.util.Map;

public class PayCashierTracker implements HttpClient.RequestHook {

    public static final String B2B_PAY_INFO_KEY = "event_b2b_pay_info";

    private final String[] payPaths = {
            "pay-cashier/paycashier/query",
            "pay-cashier/paycashier/submit",
            "pay-cashier/paycashier/notify",
    };


    /**
     * Maps a log key to the URL fragments that select it; the constructor fills it with the single
     * pay key.
     */
    private final Map<String, String[]> pathsByKey = new HashMap<>();

    public PayCashierTracker() {
        pathsByKey.put(B2B_PAY_INFO_KEY, payPaths);
    }

    private void logPayEvent(String logKey, String method, String url, Map<String, String> headers, Map<String, String> querys, Object body) {
        KibanaListener listener = null;
        // Nothing is logged when Internal has no instance or supplies no Kibana listener.
        if (Internal.getInstance() != null) {
            listener = Internal.getInstance().getKibanaer();
        }
        if (listener != null) {
            // Only String bodies are trimmed; any other body object is passed on as it is.
            if (body != null && body instanceof String) {
                String bodyString = (String) body;
                if (bodyString.length() > 4000) {
                    body = bodyString.substring(0, 4000);
                }
            }
            listener.onRequest(method, url, headers, querys, body, logKey, "INFO");
        }
    }


    @Override
    public void onRequest(String method, String url, Map<String, String> headers, Map<String, String> querys, Object body) {
        if (TextUtils.isEmpty(url)) return;
        for (String k : pathsByKey.keySet()) {
            String[] paths = pathsByKey.get(k);
            if (paths == null) continue;

            boolean goLog = false;
            for (String p : paths) {
                if (TextUtils.isEmpty(p)) continue;
                if (url.contains(p)) {
                    goLog = true;
                    break;
                }
            }

            if (goLog) {
                logPayEvent(k, method, url, headers, querys, body);
                // Stop at the first matching key so a request is logged at most once.
                break;
            }

        }
    }
}
