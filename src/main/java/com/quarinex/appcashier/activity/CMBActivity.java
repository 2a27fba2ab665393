/*
 * Shows a payment page in a WebView and returns a pay_result extra of success or cancel to the
 * caller, always with RESULT_OK. Success is detected from the current URL containing
 * MB_EUserP_PayOK, or from a navigation to a success path. Otherwise back steps through WebView
 * history and cancels at its start. URL loads also pass through a keyboard helper that is created
 * in onCreate and cleared in onDestroy.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import cmb.pb.util.CMBKeyboardFunc;

import com.quarinex.appcashier.R;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.quarinex.monitor.Monitor;

public class CMBActivity extends KidH5Activity {
    private static final int REQUEST_CODE = 33;
    private CMBKeyboardFunc mKbFunc;

    /**
     * Used by the cancel icon: it still reports success when the page already reached the
     * MB_EUserP_PayOK URL, so a finished payment is not reported as cancelled.
     */
    private void jump() {
        String url = getCurrentUrl();
        Intent data = new Intent();
        if (url != null && url.contains("MB_EUserP_PayOK")) {
            data.putExtra("pay_result", "success");
        } else {
            data.putExtra("pay_result", "cancel");
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * context must be an Activity, because it is cast to start for result with REQUEST_CODE 33.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CMBActivity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void enableShare(boolean enable) {
        super.enableShare(false);
    }

    @Override
    public boolean loadUrl(WebView webView, String url) {
        if (null == webView
                || TextUtils.isEmpty(url)) {
            return false;
        }
        // the passed string is rendered as an HTML document
        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        // Returns true without calling the base loadUrl, so the HTML passed in is the only content
        // loaded.
        return true;
    }

    @Override
    public void onBackPressed() {
        String url = getCurrentUrl();
        // Same success check as jump, so back never reports a completed payment as cancel.
        if (url != null && url.contains("MB_EUserP_PayOK")) {
            Intent data = new Intent();
            data.putExtra("pay_result", "success");
            setResult(RESULT_OK, data);
            finish();
        } else {
            WebView webView = getWebview();
            if (webView != null
                    && webView.canGoBack()) {
                webView.goBack();
            } else {
                Intent data = new Intent();
                data.putExtra("pay_result", "cancel");
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_h5_cancel) {
            jump();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKbFunc = new CMBKeyboardFunc(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mKbFunc = null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Success paths finish before the keyboard helper sees them, and returning true keeps the
        // WebView from loading them.
        if (url.contains("/cashier.checkout.example/success/")
                || url.contains("/cashier.payshop.example/success/")) {
            Intent data = new Intent();
            data.putExtra("pay_result", "success");
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        try {
            // The helper gets first chance at the URL, and the base handler runs only when the
            // helper returns false. Any exception, including one from a null helper after
            // onDestroy, returns false so the WebView loads the URL itself.
            return mKbFunc.HandleUrlCall(webView, url) || super.shouldOverrideUrlLoading(webView, url);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean enableRefresh(String url) {
        return false;
    }

    @Override
    public boolean blockInvokeWebviewMethod() {
        return true;
    }

    @Override
    public boolean supportSwipeback() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        String from = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.CMBActivity",
                "com.quarinex.appcashier.activity.CMBActivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "", null, null, null, from);
    }
}
