/*
 * Passes each request on and hands the readable response body, plus any socket timeout, to the
 * Kibana listener held by Internal when one exists. Response bodies are peeked without being
 * consumed, so callers further up still read the full body. A timeout is reported with the
 * query-stripped URL and then rethrown, so callers see the same failure. Other IOExceptions pass
 * through unreported.
 */
package app.network.interceptor;

import android.net.Uri;

import com.quarinex.component.function.kibana.KWKibanaException;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.internal.Internal;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class ErrorReportInterceptor implements Interceptor {
    public final static String TIMEOUT_TYPE = "timeoutxception";
    public final static String ERROR_TYPE = "ERROR";

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());
            reportResponseBody(response);
            return response;
        } catch (SocketTimeoutException ex) {
            KibanaListener kibanaListener = Internal.getInstance() != null ? Internal.getInstance().getKibanaer() : null;
            if (kibanaListener != null) {
                KWKibanaException exception = new KWKibanaException(TIMEOUT_TYPE, null, ERROR_TYPE);
                String url = Uri.parse(chain.request().url().toString()).buildUpon().clearQuery().toString();
                exception.putNewField("url", url);
                exception.putNewField("isInterface", "true");
                kibanaListener.onException(exception);
            }
            throw ex;
        }
    }

    private static void reportResponseBody(Response response) throws IOException {
        String contentEncoding = response.headers().get("Content-Encoding");
        // Any encoding other than identity, such as gzip, counts as compressed. Such bodies are
        // not decoded here and go unreported.
        boolean gzippedResponse = (contentEncoding != null
                && !"identity".equalsIgnoreCase(contentEncoding));
        if (gzippedResponse) {
            return;
        }

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return;
        }

        //source里调用了request，一定要有
        BufferedSource source = responseBody.source();
        // Asking for Long.MAX_VALUE bytes buffers the whole body in memory before it is read.
        source.request(Long.MAX_VALUE);

        final okio.Buffer buffer = source.buffer();
        MediaType mediaType = responseBody.contentType();
        Charset charset = mediaType != null ? mediaType.charset() : null;
        if (charset == null) {
            charset = Charset.defaultCharset();
        }
        // Reading from a clone leaves the source buffer intact for whoever reads the body later.
        String string = buffer.clone().readString(charset);

        KibanaListener kibanaListener = Internal.getInstance() != null ? Internal.getInstance().getKibanaer() : null;
        if (kibanaListener != null) {
            kibanaListener.onSocketMessage(response, string);
        }
    }
}
