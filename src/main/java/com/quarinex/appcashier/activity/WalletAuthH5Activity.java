/*
 * Runs a wallet authorization page in the shared H5 activity and tells the caller whether the
 * cashier should refresh. The page drives this through a JS bridge named "localjs": refreshCashier
 * only sets needRefresh, while gotoCashier returns "walletAuth" at once. The flag is checked when
 * the user leaves by back, by the cancel icon or through cancelPay, so a page that asked for a
 * refresh still reports "walletAuth" however the user exits; otherwise the activity finishes
 * without setting a result here.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.quarinex.monitor.Monitor;

public class WalletAuthH5Activity extends KidH5Activity {
    
    private static final String mLocalJs = "localjs";
    /**
     * Set only by the bridge's refreshCashier and cleared whenever a "walletAuth" result is set;
     * it is read and written on the main thread, since both bridge methods post there.
     */
    private boolean needRefresh = false;
    
    @Override
    public boolean supportSwipeback() {
        return true;
    }
    
    @Override
    public boolean loadUrl(WebView webview, String url) {
        if (webview == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // Unlike the other payment pages, this one has the superclass load the URL as an address;
        // the bridge is registered first so the page can call it.
        webview.addJavascriptInterface(new PFJavascriptInterface(), mLocalJs);
        return super.loadUrl(webview, url);
    }
    
    @Override
    public void enableShare(String url, boolean enable) {
        // Sharing is turned off for the account page matched by the first substring and for any
        // URL containing shareType=0; other URLs keep the superclass behaviour.
        if (!TextUtils.isEmpty(url) && (url.contains("app.store.example/b/m/account/paypwd/add") || url.contains("shareType=0"))) {
            enableShare(false);
        } else {
            super.enableShare(url, enable);
        }
    }
    
    /**
     * The context must be an Activity for startActivityForResult; the request code is 0.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WalletAuthH5Activity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        ((Activity) context).startActivityForResult(intent, 0);
    }
    
    @Override
    public void onBackPressed() {
        // A pending refresh request takes precedence over history navigation: back closes at once
        // with "walletAuth".
        if (needRefresh) {
            needRefresh = false;
            Intent intent = new Intent();
            intent.putExtra("pay_result", "walletAuth");
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        if (getWebview() != null) {
            // Otherwise back walks the history and leaves only from the first page, through
            // cancelPay, which on this path finds needRefresh false and sets no result.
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
    public void enableShare(boolean enable) {
        super.enableShare(false);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_h5_cancel) {
            // The cancel icon reports a pending refresh, if any, before closing.
            needToRefresh();
            finish();
        } else {
            super.onClick(v);
        }
    }
    
    private void cancelPay() {
        needToRefresh();
        finish();
    }
    
    public class PFJavascriptInterface {

        private PFJavascriptInterface() {
        }
        
        @JavascriptInterface
        public void gotoCashier() {
            // Bridge calls arrive off the main thread, so both methods post their work to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Finishes with "walletAuth" whether or not a refresh was requested.
                    needRefresh = false;
                    Intent intent = new Intent();
                    intent.putExtra("pay_result", "walletAuth");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
        
        @JavascriptInterface
        public void refreshCashier() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Only records the request; the result is set when the user leaves.
                    needRefresh = true;
                }
            });
        }
    }
    
    // Reports a wallet auth result to the caller if the page asked for a cashier refresh
    private void needToRefresh() {
        if (needRefresh) {
            // The flag is cleared as soon as the result is set, so it is reported only once.
            needRefresh = false;
            Intent intent = new Intent();
            intent.putExtra("pay_result", "walletAuth");
            setResult(Activity.RESULT_OK, intent);
        }
    }
    
    @Override
    public boolean enableRefresh(String url) {
        return false;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        // Reports the page entry to Monitor with the referrer URL from the "key_refer_url" extra.
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.WalletAuthH5Activity", "com.quarinex.appcashier.activity.WalletAuthH5Activity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
