/*
 * Measures how long each call takes through the rest of the chain. It passes the time, URL, host,
 * response headers and status code to the Kibana listener when one is present. Calls taking 30000
 * ms or more are not reported, and a call that throws is not timed at all.
 */
package app.network.interceptor;

import android.text.TextUtils;

import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.internal.Internal;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long spent = System.currentTimeMillis() - start;
        if (spent < 30000) {
            KibanaListener kibanaListener = Internal.getInstance() != null ? Internal.getInstance().getKibanaer() : null;
            if (kibanaListener != null) {
                Map<String, String> headers = new HashMap<>(16);
                Headers respHeaders = response.headers();

                if (respHeaders != null) {
                    Set<String> names = respHeaders.names();
                    for (String name : names) {
                        // Headers.get returns the last value for a repeated name, and empty names
                        // or values are dropped, so the map holds at most one value per header.
                        String value = respHeaders.get(name);
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                            headers.put(name, value);
                        }
                    }
                }

                kibanaListener.onResponse(spent, request.url().toString(), request.url().host(), headers, response.code());
            }
        }

        return response;
    }
}
