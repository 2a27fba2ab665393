/*
 * Shows a payment page in a WebView and reports the outcome by posting a CcbPayEvent before
 * finishing: 0 for the return-page URL or a non-empty CCBPARAM extra, 2 for the cancel paths. A
 * back press runs page script that calls informMerchant if it is defined, otherwise the localjs
 * bridge's cancelPay. That bridge call either steps back through mHandler or cancels, depending on
 * canGoBack as captured at the press.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.eventbus.CcbPayEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.quarinex.monitor.Monitor;

public class CCBActivity extends KidH5Activity {
    private static final int MSG_GO_BACK = 0;
    private static final String mLocalJs = "localjs";
    private boolean canGoBack = false;

    /**
     * context must be an Activity, since it is cast for startActivityForResult with request code
     * 35.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CCBActivity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        ((Activity) context).startActivityForResult(intent, 35);
    }

    @Override
    public void enableShare(boolean enable) {
        super.enableShare(false);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity; it only
     * serves MSG_GO_BACK.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_GO_BACK &&
                    null != CCBActivity.this.getWebview()) {
                CCBActivity.this.getWebview().goBack();
            }
        }
    };

    @Override
    public boolean loadUrl(WebView webView, String url) {
        if (null == webView
                || TextUtils.isEmpty(url)) {
            return false;
        }
        // the passed string is rendered as an HTML document
        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        // Exposes PFJavascriptInterface to page scripts as window.localjs, the name the back-press
        // script calls.
        webView.addJavascriptInterface(new PFJavascriptInterface(), mLocalJs);
        return super.loadUrl(webView, url);
    }

    @Override
    public void onBackPressed() {
        if (getWebview() != null) {
            canGoBack = getWebview().canGoBack();
            getWebview().loadUrl("javascript:if(typeof(informMerchant)!='undefined'){informMerchant()}else{window.localjs.cancelPay()}");
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel icon skips the page script and reports code 2 directly.
        if (v.getId() == R.id.iv_h5_cancel) {
            EventBusHelper.post(new CcbPayEvent(2));
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops a queued go-back so it cannot reach the WebView after destruction.
            mHandler.removeMessages(MSG_GO_BACK);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls, such as the onResume referrer
        // lookup, see the new one.
        setIntent(intent);
        // A null intent falls back to an empty string, so it is reported like a missing CCBPARAM,
        // with code 2.
        final String payResult = intent != null ? intent.getStringExtra("CCBPARAM") : "";
        EventBusHelper.post(TextUtils.isEmpty(payResult) ? new CcbPayEvent(2) : new CcbPayEvent(0));
        finish();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The scheme URL is consumed either way by returning true, but it is opened with
        // ACTION_VIEW only when the named package has a launch intent.
        if (url.startsWith("mbspay:")) {
            if (getPackageManager().getLaunchIntentForPackage("com.chinamworld.main") != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        } else if (url.contains("paytest.payshop.example/dev.unipay_return.php") || url.contains("pay.payshop.example/unipay_return.php")) {
            EventBusHelper.post(new CcbPayEvent(0));
            finish();
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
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
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.CCBActivity",
                "com.quarinex.appcashier.activity.CCBActivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "", null, null, null, from);
    }

    public class PFJavascriptInterface {
        private PFJavascriptInterface() {
        }

        @JavascriptInterface
        public void cancelPay() {
            // Bridge calls arrive on a WebView background thread, so the decision and the finish
            // are posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(canGoBack){
                        mHandler.sendEmptyMessage(MSG_GO_BACK);
                    } else {
                        EventBusHelper.post(new CcbPayEvent(2));
                        finish();
                    }
                }
            });
        }

    }
}
