/*
 * Shows a payment page in the shared H5 activity and returns "success" or "cancel" to the caller
 * via setResult, always with RESULT_OK. The current page address decides the outcome: any address
 * containing "result" counts as success, as do the cashier success paths caught in
 * shouldOverrideUrlLoading. Back first walks the WebView history and cancels only when no earlier
 * page is left, while the cancel icon decides at once.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.quarinex.monitor.Monitor;

public class UnionActivity extends KidH5Activity {
    private static final int REQUEST_CODE = 3;

    /**
     * For example, a current URL ending in "/pay/result" yields "success", while a null URL or one
     * without "result" yields "cancel".
     */
    private void jump() {
        String currentUrl = getCurrentUrl();
        Intent intent = new Intent();
        if (currentUrl != null && currentUrl.contains("result")) {
            intent.putExtra("pay_result", "success");
        } else {
            intent.putExtra("pay_result", "cancel");
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        String currentUrl = getCurrentUrl();
        // Once on a result page, back closes with success instead of returning to earlier payment
        // steps.
        if (currentUrl != null && currentUrl.contains("result")) {
            Intent intent = new Intent();
            intent.putExtra("pay_result", "success");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            WebView webview = getWebview();
            // Before any result page, back steps through the history; at the first page it
            // cancels.
            if (webview != null && webview.canGoBack()) {
                webview.goBack();
            } else {
                Intent intent = new Intent();
                intent.putExtra("pay_result", "cancel");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Launched for a result with request code 3, so the caller can read "pay_result".
     */
    public static void startActivity(Activity context, String url) {
        Intent intent = new Intent(context, UnionActivity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        // The cancel icon bypasses the history and applies the same "result" check as back.
        if (v.getId() == R.id.iv_h5_cancel) {
            jump();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        // Intercepting the success address returns true, so that page never loads here.
        if (url.contains("/cashier.alt.example/success/")
            || url.contains("/cashier.shop.example/success/")) {
            Intent intent = new Intent();
            intent.putExtra("pay_result", "success");
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webview, url);
        }
    }

    @Override
    public boolean loadUrl(WebView webview, String url) {
        if (webview == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // The url argument is loaded as HTML markup with no base URL, not fetched as an address.
        webview.loadDataWithBaseURL(null, url, "text/html",
                                    "utf-8", null);

        return true;
    }


    @Override
    public boolean enableRefresh(String url) {
        return false;
    }

    @Override
    public void enableShare(boolean enable) {
        // Sharing is forced off.
        super.enableShare(false);
    }


    @Override
    public boolean supportSwipeback() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        // Reports the page entry to Monitor with the referrer URL from the "key_refer_url" extra.
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.UnionActivity", "com.quarinex.appcashier.activity.UnionActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
