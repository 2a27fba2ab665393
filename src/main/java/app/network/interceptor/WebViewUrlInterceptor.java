/*
 * Rewrites each request's URL through the WebView provider unless Utils.shouldSkip accepts its
 * host. When there is no provider, the request goes on as is.
 */
package app.network.interceptor;

import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import v1.Utils;

public class WebViewUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // host满足条件时直接放行
        if (Utils.shouldSkip(request.url().host())) {
            return chain.proceed(request);
        }

        WebViewProvider webViewProvider = Internal.getInstance() != null ?
                Internal.getInstance().getWebViewProvider() : null;

        if (webViewProvider != null) {
            String resolvedUrl = webViewProvider.resolveUrl(request.url().toString());
            // The URL is resolved first and then built with false. If the result is not a valid
            // URL, Request.Builder.url throws IllegalArgumentException.
            String url = webViewProvider.buildUrl(resolvedUrl, false);
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
