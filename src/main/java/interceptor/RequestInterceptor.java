/*
 * Adds the signed-in account to each outgoing OkHttp request as the uid and skey headers, reading
 * the account afresh every time. Requests made without a complete account pass through untouched.
 */
package interceptor;

import android.text.TextUtils;

import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in account with each request (headers uid and skey); anonymous requests go
 * out unchanged.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AuthAccount account = Internal.getInstance().getAuthAccount();
        // Both uid and token must be non-empty; an account with only one of them set adds neither
        // header.
        if (account == null || TextUtils.isEmpty(account.getUid()) || TextUtils.isEmpty(account.getToken())) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        // A header the caller already set is kept and only missing ones are filled, so a request
        // that carries its own uid gets just skey.
        if (request.header("uid") == null) {
            builder.header("uid", account.getUid());
        }
        if (request.header("skey") == null) {
            builder.header("skey", account.getToken());
        }
        return chain.proceed(builder.build());
    }
}
