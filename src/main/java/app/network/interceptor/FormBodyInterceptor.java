/*
 * Rewrites outgoing requests in two stages. First, form bodies sent to a known URL may be rebuilt
 * from their fields. Then any non-multipart body whose content type names no charset is re-created
 * with utf-8 appended to that type. Requests that need neither change go on as they came.
 */
package app.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FormBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();

        // 匹配的url可用表单参数重建请求体
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            Request.Builder builder = request.newBuilder();
            String url = request.url().toString();
            if (com.quarinex.component.function.net.UrlTypeMatcher.isKnownUrl(url)) {
                // Fields are gathered into a map, so a repeated field name keeps only its last
                // value.
                Map<String, String> params = new HashMap<>();
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    params.put(formBody.name(i), formBody.value(i));
                }

                RequestBody requestBody = createRequestBody(url, params);
                // A null body from createRequestBody keeps the original request; otherwise the
                // request becomes a POST with the new body.
                if (requestBody != null) {
                    builder.post(requestBody);
                    request = builder.build();
                    body = request.body();
                }
            }
        }

        if (body != null) {
            MediaType contentType = body.contentType();
            // Multipart bodies and bodies without a content type pass through untouched.
            if (contentType != null && !TextUtils.equals(contentType.type(), "multipart")) {
                if (contentType.charset() == null) {

                    Request.Builder builder = request.newBuilder();
                    // For example, application/x-www-form-urlencoded becomes
                    // application/x-www-form-urlencoded;charset=utf-8.
                    contentType = MediaType.Companion.parse(contentType.toString() + ";charset=utf-8");
                    // The body's bytes are copied unchanged and re-created with the new type,
                    // keeping the original method.
                    request = builder.method(request.method(), RequestBody.Companion.create(readRequestBody(body), contentType)).build();
                }
            }
        }
        return chain.proceed(request);
    }

    /**
     * Serializes a body into a byte array held in memory; a null body gives an empty array.
     */
    private static byte[] readRequestBody(final RequestBody request) {
        try {
            final okio.Buffer buffer = new okio.Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return new byte[0];
            }
            return buffer.readByteArray();
        } catch (final IOException e) {
            return "did not work".getBytes();
        }
    }

    private RequestBody createRequestBody(String url, Map<String, String> params) {
        return null;
    }
}
