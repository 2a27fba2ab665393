package com.quarinex.component.function.net;

import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests whose path contains a listed entry fail with an IOException instead of being sent. When the list is
 * empty or missing, every request passes through.
 */
public class WebViewUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        WebViewProvider webViewProvider = Internal.getInstance().getWebViewProvider();
        List<String> whiteListDomains = null;
        if (webViewProvider != null) {
            whiteListDomains = webViewProvider.getWhiteListDomains();
        }
        if (whiteListDomains == null || whiteListDomains.isEmpty()) {
            return chain.proceed(request);
        }

        // requests whose path contains one of the listed entries are not sent
        String path = request.url().uri().getPath();
        for (String url : whiteListDomains) {
            if (path.contains(url)) {
                throw new IOException("Request not sent: " + path);
            }
        }
        return chain.proceed(request);
    }
}
