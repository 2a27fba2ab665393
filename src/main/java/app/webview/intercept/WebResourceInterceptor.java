/*
 * Contract for supplying a WebView resource response per URL, with null meaning not intercepted.
 */
package app.webview.intercept;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebResourceInterceptor {

    // 如果拦截不成功，请返回null
    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
