/*
 * A WebView set up for hybrid pages: the constructor sets up the view settings, overlays a thin
 * red progress bar, installs the bridge clients and registers two JavaScript interfaces. It also
 * adds a "/sendMessage" URL handler that forwards the "parameters" query value to the JsCallJava
 * bridge. Scheme, host and extra handlers are passed on to the BridgeWebViewClient, which decides
 * which navigations are intercepted. Loading a URL that is not JavaScript also records it in the
 * bridge.
 */
package com.belnelor.feifanpay.webview.jsBridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.belnelor.feifanpay.util.NetworkUtil;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.JsCallJava;
import com.belnelor.fusedpay.utils.LogUtil;

public class BridgeWebView extends WebView {

    public static final String JAVASCRIPT_PREFIX = "javascript:";

    private BridgeWebViewClient mBridgeWebViewClient;
    private Context mContext;
    private ProgressBar mProgressbar;
    private BridgeChromeClient mBridgeChromeClient = null;

    JsCallJava mJsCallJava;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mProgressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // These AbsoluteLayout params place the bar at x 0 and y -6 with a height of 15 pixels, so
        // it hugs the top edge; onScrollChanged moves it along with the scroll offset.
        mProgressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 15, 0, -6));
        mProgressbar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        addView(mProgressbar);

        WebSettings webSettings = getSettings();
        // Offline, cached content is used even when stale; online, the normal cache-control rules
        // apply.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            // 根据cache-control获取数据。
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 打开DOM Storage
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // 设置User-Agent
        String ua = webSettings.getUserAgentString();
        // Appended to the existing user agent so that pages can recognise this web view.
        webSettings.setUserAgentString(ua + " FFTPaySDK/2.0");
        mBridgeWebViewClient = new BridgeWebViewClient(context);

        setWebViewClient(mBridgeWebViewClient);
        mBridgeChromeClient = new BridgeChromeClient(context);
        setWebChromeClient(mBridgeChromeClient);
        addJavascriptInterface(new BridgeJsApi(this), "android");
        // The handler is added before mJsCallJava is assigned below; this works because handleUrl
        // reads the field only later, when a matching URL is intercepted.
        addShchemHandler(new UrlHandler() {
            @Override
            public String getUrlPath() {
                return "/sendMessage";
            }

            @Override
            public void handleUrl(Uri uri, Context context) {
                String param = uri.getQueryParameter("parameters");
                mJsCallJava.sendMessage(param);
            }
        });
        // Casts the context to Activity, so this view must be built with an Activity context.
        mJsCallJava = new JsCallJava(this, (Activity) mContext);
        addJavascriptInterface(mJsCallJava, "_jsBridge");
        // Remote debugging of page contents is turned on only for debuggable builds on API 19 and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public void addHybridUrlHandler(UrlHandler urlHandler) {
        mBridgeWebViewClient.addHybridUrlHandler(urlHandler);
    }

    public void addShchemHandler(UrlHandler urlHandler) {
        mBridgeWebViewClient.addHybridUrlHandler(urlHandler);
    }

    public void addSheme(String scheme) {
        mBridgeWebViewClient.addScheme(scheme);
    }

    public ProgressBar getProgressBar() {
        return mProgressbar;
    }

    @Override
    public void loadUrl(String url) {

        // URLs containing "javascript:" are skipped so that injected script calls do not replace
        // the page URL the bridge holds.
        if (!TextUtils.isEmpty(url) && !url.contains(JAVASCRIPT_PREFIX)) {
            mJsCallJava.setUrl(url);
        }
        LogUtil.i("load url:" + url);
        super.loadUrl(url);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Copying the scroll offset into the bar's position keeps it at the visible top instead of
        // letting it scroll away with the content.
        LayoutParams lp = (LayoutParams) mProgressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setWebHost(String host) {
        mBridgeWebViewClient.setWebHost(host);
    }

    public void setWebSheme(String sheme) {
        mBridgeWebViewClient.setWebScheme(sheme);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Keeps mBridgeWebViewClient pointing at the active client so the scheme, host and handler
        // setters reach it; any other client type leaves the old reference in place.
        if (client instanceof BridgeWebViewClient) {
            mBridgeWebViewClient = (BridgeWebViewClient) client;
        }
    }

    public void showTopProgress(boolean show) {
        if (show) {
            mProgressbar.setVisibility(View.VISIBLE);
        } else {
            mProgressbar.setVisibility(View.GONE);
            removeView(mProgressbar);
        }
    }
}
