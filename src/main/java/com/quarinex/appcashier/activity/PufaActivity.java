/*
 * Hosts a payment page in the shared H5 activity and reports the outcome to the caller through
 * setResult. The string given as the URL is loaded as HTML content rather than fetched, and the
 * same call registers a JS bridge named "localjs" whose cancelPay method reports "cancel".
 * Reaching a cashier success address reports "success" instead, and the back key is handed to the
 * page's script rather than closing the activity directly.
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

public class PufaActivity extends KidH5Activity {
    /**
     * Request code the caller receives in onActivityResult.
     */
    private static final int REQUEST_CODE = 31;
    private static final String mLocalJs = "localjs";

    /**
     * The context must be an Activity, because the result is requested with
     * startActivityForResult; any other Context fails the cast.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, PufaActivity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    public void onBackPressed() {
        // Let the page submit itself if it can, otherwise cancel through the JS bridge
        if (getWebview() != null) {
            // Back never finishes the activity here: either doSubmit runs in the page, or the
            // bridge's cancelPay closes it with a cancel result.
            getWebview().loadUrl("javascript:if(typeof(doSubmit)!='undefined'){doSubmit()}else{window.localjs.cancelPay()}");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        // Matching either success path ends the activity with a "success" result and returns true,
        // so the WebView does not load that address.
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


    public class PFJavascriptInterface {
        private PFJavascriptInterface() {
        }

        @JavascriptInterface
        public void cancelPay() {
            // WebView calls bridge methods off the main thread, so setting the result and
            // finishing are posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("pay_result", "cancel");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }


    @Override
    public boolean loadUrl(WebView webview, String url) {
        if (webview == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // The url argument is passed as HTML data with a null base URL, so it must hold page
        // markup, not an address.
        webview.loadDataWithBaseURL(null, url, "text/html",
                                    "utf-8", null);
        // Registered here so the page can reach the bridge under the name "localjs", which
        // onBackPressed relies on.
        webview.addJavascriptInterface(new PFJavascriptInterface(), mLocalJs);

        return true;
    }

    @Override
    public void enableShare(boolean enable) {
        // Sharing stays off whatever the caller asks for.
        super.enableShare(false);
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
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        // Reports the page entry to Monitor with the referrer URL from the "key_refer_url" extra.
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.PufaActivity", "com.quarinex.appcashier.activity.PufaActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
