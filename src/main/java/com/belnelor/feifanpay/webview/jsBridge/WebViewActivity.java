/*
 * Hosts a full-screen BridgeWebView and loads the URL passed in the EXTRA_URL extra when created;
 * startWithUrl builds that Intent, copying in any extra Bundle first.
 */
package com.belnelor.feifanpay.webview.jsBridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.belnelor.feifanpay.webview.BaseActivity;

public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "extra_url";

    public BridgeWebView mWebView;
    private String mUrl;

    private String getHost() {
        if (TextUtils.isEmpty(mUrl)) {
            return "";
        }
        Uri uri = Uri.parse(mUrl);

        return uri.getHost();
    }

    private String getHostAndScheme() {
        if (TextUtils.isEmpty(mUrl)) {
            return "";
        }
        final Uri uri = Uri.parse(mUrl);

        return uri.getScheme() + "://" + uri.getHost();
    }

    private void goBack() {
        mWebView.goBack();
    }

    public static void startWithUrl(Context c, String url, Bundle bundle) {
        Intent intent = new Intent(c, WebViewActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Set after putExtras, so a URL in the bundle under the same key is overwritten.
        intent.putExtra(EXTRA_URL, url);
        // Starting an Activity from a non-Activity context needs the new task flag.
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    public void initVars() {

        loadUrl();
    }

    public void loadUrl() {
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty extra leaves the view blank and loads nothing.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Built with this Activity as context, which the cast to Activity in BridgeWebView
        // requires.
        mWebView = new BridgeWebView(this, null);
        setContentView(mWebView);

        initVars();
    }

    @Override
    public void onDestroy() {
        // Stops loading and removes child views, including the progress bar, before destroy
        // releases the WebView, and only then lets the base class finish.
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }

}
