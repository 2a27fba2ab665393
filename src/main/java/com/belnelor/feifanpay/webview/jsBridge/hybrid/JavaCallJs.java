/*
 * Sends a JSON message back to page JavaScript by putting it into a javascript: URL that calls
 * _belnelor._callback, loaded on the WebView's UI thread.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid;

import android.webkit.WebView;

public class JavaCallJs {
    public static final String CALLBACK = "javascript:_belnelor._callback('%s');";
    public static final String BELNELOR_PREFIX = "_belnelor";
    public static final String JAVASCRIPT_PREFIX = "javascript:";
    /**
     * Backslashes are doubled before quotes are escaped, because the other order would double the
     * backslash just added: it's would become it\\'s and end the literal early.
     */
    public static void callback(final WebView webView, final String message) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // escape so the message stays inside the single-quoted JS string literal
                String escaped = message.replace("\\", "\\\\").replace("'", "\\'");
                String url = String.format(CALLBACK, escaped);
                webView.loadUrl(url);
            }
        });
    }
}
