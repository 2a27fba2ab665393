/*
 * Adds signed headers to each request. It merges the URL query parameters and any form fields into
 * one map, has the signer turn that map into headers, and may swap the URL through the CCS
 * manager. It can also refuse a request marked for a login check when the account has no uid. When
 * Internal has no instance, the request goes on unchanged.
 */
package app.network.interceptor;

import android.text.TextUtils;

import com.quarinex.basic.network.exception.KLoginExpiresException;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 收集url查询参数和表单参数
        Map<String, String> params = new HashMap<>(16);
        if (request.url() != null && !TextUtils.isEmpty(request.url().query())) {
            HttpUrl url = request.url();
            Set<String> names = url.queryParameterNames();
            for (String name : names) {
                // queryParameter returns the first value, so for ?a=1&a=2 only a=1 is signed.
                String value = url.queryParameter(name);
                params.put(name, value);
            }
        }
        RequestBody body = request.body();
        int size;
        if (body != null && body instanceof FormBody) {
            FormBody formBody = (FormBody) (request.body());
            size = formBody == null ? 0 : formBody.size();
            for (int i = 0; i < size; i++) {
                // Form fields are added after query parameters, so a form field overrides a query
                // parameter of the same name.
                params.put(formBody.name(i), formBody.value(i));
            }
        }

        Request.Builder builder = request.newBuilder();
        Internal internal = Internal.getInstance();
        if (internal != null) {
            String checkLogin = request.header("checkLogin");
            // Only the exact string true triggers the check. If there is no account at all, the
            // request is let through.
            if (TextUtils.equals(Boolean.toString(true), checkLogin)) {
                AuthAccount account = internal.getAuthAccount();
                if (account != null && TextUtils.isEmpty(account.getUid())) {
                    throw new KLoginExpiresException();
                }
            }
            // 根据参数生成请求头
            Map<String, String> headerMap = com.quarinex.component.function.net.RequestSigner.sign(params);
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // header replaces any existing header of that name. Entries with an empty key
                    // or value are skipped.
                    builder.header(key, value);
                }
            }
            if (internal.getCcsManager() != null) {
                HttpUrl httpUrl = request.url();
                // The replacement URL is derived from the original request URL.
                builder.url(internal.getCcsManager().getAbByUrl(httpUrl.uri().toString()));
            }
        }
        request = builder.build();
        return chain.proceed(request);
    }
}
