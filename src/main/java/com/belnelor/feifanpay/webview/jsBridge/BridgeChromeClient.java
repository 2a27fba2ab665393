/*
 * Mirrors page load progress onto a BridgeWebView's top progress bar.
 */
package com.belnelor.feifanpay.webview.jsBridge;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Drives the bridge WebView's top progress bar.
 */
public class BridgeChromeClient extends WebChromeClient {

    public BridgeChromeClient(Context context) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (view instanceof BridgeWebView) {
            BridgeWebView webView = (BridgeWebView) view;
            webView.getProgressBar().setProgress(newProgress);
            // The bar stays visible while progress is below 100 and is hidden once it reaches 100;
            // views of other types are left alone.
            webView.showTopProgress(newProgress < 100);
        }
        super.onProgressChanged(view, newProgress);
    }
}
