/*
 * Intercepts navigations whose scheme and host match the configured values and dispatches them by
 * URL path to registered UrlHandler objects, letting all other URLs load normally. By default a
 * single scheme must match exactly; once addScheme is called, any scheme in a list shared by all
 * instances is accepted. Load errors are logged and clear the web view's history.
 */
package com.belnelor.feifanpay.webview.jsBridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnelor.fusedpay.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebViewClient extends WebViewClient {


    public static final String DEFAULT_SCHEME = "bill99app";
    public static final String DEFAULT_HOST = "kuaiqianbao";
    /**
     * Static, so schemes added through any instance apply to every instance in the process.
     */
    private static List mSchemeList = new ArrayList();
    private String mHost = DEFAULT_HOST;

    /**
     * Keyed by URL path; adding a handler for a path that is already present replaces the earlier
     * handler.
     */
    private Map mHybridHandlerMap = new HashMap();
    private String mScheme = DEFAULT_SCHEME;
    private boolean mUserMultiScheme = false;

    static {
        mSchemeList.add(DEFAULT_SCHEME);
    }

    public BridgeWebViewClient(Context context) {
    }

    private boolean checkScheme(String scheme) {
        // After the first addScheme call, the single configured scheme is no longer checked.
        if (mUserMultiScheme) {
            return mSchemeList.contains(scheme);
        }
        return getWebScheme().equals(scheme);
    }

    public Map addHybridUrlHandler(UrlHandler urlHandler) {
        mHybridHandlerMap.put(urlHandler.getUrlPath(), urlHandler);
        return mHybridHandlerMap;
    }

    public void addScheme(String scheme) {
        mUserMultiScheme = true;
        if (!mSchemeList.contains(scheme)) {
            mSchemeList.add(scheme);
        }
    }

    public String getWebHost() {
        return mHost;
    }

    public String getWebScheme() {
        return mScheme;
    }

    public void loadErrorPage(final WebView webView, final String curUrl) {
        webView.clearHistory();
    }


    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        LogUtil.i("webview page load finished, url:" + s);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        LogUtil.i("webview page load started, url:" + s);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        LogUtil.e("load url error:" + failingUrl);
        loadErrorPage(webView, failingUrl);
    }

    public void setWebHost(String host) {
        mHost = host;
    }

    public void setWebScheme(String sheme) {
        mScheme = sheme;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        // Example: with the default scheme and host, a URL with that scheme, that host and path
        // "/sendMessage" runs the registered handler and returns true, which stops the load; an
        // empty path, another host or an unregistered path returns false, so the WebView loads the
        // URL itself.
        if (!TextUtils.isEmpty(path) && checkScheme(uri.getScheme())
                && TextUtils.equals(getWebHost(), uri.getHost())) {
            UrlHandler handler = (UrlHandler) mHybridHandlerMap.get(path);
            if (handler != null) {
                handler.handleUrl(uri, view.getContext());
                return true;
            }
        }
        return false;
    }

}
