/*
 * Exposes methods to page JavaScript; clearWebViewHistory clears the bound web view's history and
 * cache on the UI thread, since JavaScript interface calls arrive on another thread, and does
 * nothing when the view's context is not an Activity.
 */
package com.belnelor.feifanpay.webview.jsBridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class BridgeJsApi {

    private Context mContext;
    BridgeWebView mBridgeWebview;

    public BridgeJsApi(BridgeWebView webview) {
        mContext = webview.getContext();
        mBridgeWebview = webview;
    }

    private void runOnUI(Runnable runnable) {
        if (mContext instanceof Activity) {
            Activity a = (Activity) mContext;
            a.runOnUiThread(runnable);
        }
    }

    @JavascriptInterface
    public void clearWebViewHistory() {
        if (mContext instanceof Activity) {
            Activity a = (Activity) mContext;
            a.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBridgeWebview.clearHistory();
                    // Passing true also deletes the disk cache files, not only the cache held in
                    // memory.
                    mBridgeWebview.clearCache(true);
                }
            });
        }
    }
}
