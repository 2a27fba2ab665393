/*
 * Hosts the cashier web page and turns calls from its localjs bridge into a pay_result extra
 * (bind, success, walletOpen or cancel) returned with RESULT_OK. Bridge callbacks post to the main
 * looper before touching activity state. mBind records a pending bind result, so a later cancel
 * leaves that result in place instead of replacing it.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.quarinex.monitor.Monitor;

public class CashH5Activity extends KidH5Activity {
    private static final String mLocalJs = "localjs";
    private boolean mBind;

    /**
     * Without a bind, finishing reports cancel; with one, the caller receives the bind result set
     * earlier in cashierBind.
     */
    private void cancelPay() {
        if (!mBind) {
            Intent data = new Intent();
            data.putExtra("pay_result", "cancel");
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * context must be an Activity; the request code is 32.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CashH5Activity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        ((Activity) context).startActivityForResult(intent, 32);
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
        // Registered before the base load, so the loaded page can reach window.localjs.
        webView.addJavascriptInterface(new PFJavascriptInterface(), mLocalJs);
        return super.loadUrl(webView, url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and cancels only once nothing is left, or when no
        // WebView exists.
        if (getWebview() != null) {
            if (getWebview().canGoBack()) {
                getWebview().goBack();
            } else {
                cancelPay();
            }
        } else {
            cancelPay();
        }
    }

    @Override
    public boolean enableRefresh(String url) {
        return false;
    }

    @Override
    public boolean supportSwipeback() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        String from = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.CashH5Activity",
                "com.quarinex.appcashier.activity.CashH5Activity", "onResume", false, new Object[0], null, void.class,
                0, null, null, "", null, null, null, from);
    }

    public class PFJavascriptInterface {
        private PFJavascriptInterface() {
        }

        @JavascriptInterface
        public void cashierBind(final int flag) {
            // JavaScript bridge methods run on a WebView background thread, so each callback here
            // posts to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Flag 1 stores bind without finishing. Any other flag only clears mBind and
                    // leaves an earlier result set, so a later cancelPay overwrites it with
                    // cancel.
                    if (flag == 1) {
                        Intent data = new Intent();
                        data.putExtra("pay_result", "bind");
                        setResult(RESULT_OK, data);
                        mBind = true;
                    } else {
                        mBind = false;
                    }
                }
            });
        }

        @JavascriptInterface
        public void cashierPay(final int flag) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Only flag 1 counts; other values are ignored and the page stays open.
                    if (flag == 1) {
                        Intent data = new Intent();
                        data.putExtra("pay_result", "success");
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void gotoCashier() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Finishes immediately with walletOpen, regardless of any bind already
                    // recorded.
                    Intent data = new Intent();
                    data.putExtra("pay_result", "walletOpen");
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        }

    }
}
