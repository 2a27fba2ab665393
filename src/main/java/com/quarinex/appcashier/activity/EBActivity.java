/*
 * Hosts a payment page rendered from an HTML string and confirms the outcome with the server when
 * the user comes back to it. Each pause sets mGoResume, and the next resume shows one eb_confirm
 * dialog. Its button asks CashierPresenter for the state of the order code and partner id passed
 * to startActivity. The IOrderViews callbacks show progress, errors and the final result. Results
 * go back as a pay_result extra with RESULT_OK: success, eb_fail or cancel.
 */
package com.quarinex.appcashier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.mvp.CashierPresenter;
import com.quarinex.appcashier.mvp.IOrderViews;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.h5.KidH5Activity;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.util.StringUtils;
import com.quarinex.monitor.Monitor;

public class EBActivity extends KidH5Activity implements IOrderViews {
    private static final String mLocalJs = "localjs";
    private boolean mGoResume;
    private String mOrderCode;
    private String mPartnerid;
    private CashierPresenter mCashierPresenter;

    /**
     * context must be an Activity; the order code and partner id travel as extras next to the
     * RouterParams bundle and are read back in onResume.
     */
    public static void startActivity(Context context, String url, String orderCode, String partnerid) {
        Intent intent = new Intent(context, EBActivity.class);
        RouterParams params = new RouterParams();
        params.setUrl(url);
        intent.putExtras(params.toBundle());
        intent.putExtra("order_code", orderCode);
        intent.putExtra("partner_id", partnerid);
        ((Activity) context).startActivityForResult(intent, 34);
    }

    @Override
    public void enableShare(boolean enable) {
        super.enableShare(false);
    }

    @Override
    public void getOrderState(int state, String msg) {
        Intent data = new Intent();
        // Only state 2 maps to success; any other state reports eb_fail and shows msg as a toast,
        // and both cases finish.
        if (state == 2) {
            data.putExtra("pay_result", "success");
        } else {
            data.putExtra("pay_result", "eb_fail");
            StringUtils.showToast(this, msg);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void hideLoading() {
        hideLoadingProgress();
    }

    @Override
    public boolean loadUrl(WebView webView, String url) {
        if (null == webView
                || TextUtils.isEmpty(url)) {
            return false;
        }
        // the passed string is rendered as an HTML document
        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        webView.addJavascriptInterface(new PFJavascriptInterface(), mLocalJs);
        // Returns true without calling the base loadUrl, so the HTML string is the only content
        // loaded.
        return true;
    }

    @Override
    public void onBackPressed() {
        if (getWebview() != null) {
            // Lets the page's doSubmit handle back when the page defines one; otherwise the
            // bridge's cancelPay finishes with cancel. Without a WebView, back does nothing.
            getWebview().loadUrl("javascript:if(typeof(doSubmit)!='undefined'){doSubmit()}else{window.localjs.cancelPay()}");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached here and detached in onDestroy, bracketing every getOrderState request the
        // dialog can make.
        mCashierPresenter = new CashierPresenter();
        mCashierPresenter.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCashierPresenter != null) {
            mCashierPresenter.detach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause arms the check, so the first resume after it asks the user to confirm payment.
        mGoResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tag lookup keeps a second dialog from stacking while an eb_confirm dialog is still
        // attached, for example after the screen pauses again while it is shown; the flag then
        // stays armed.
        if (mGoResume && getSupportFragmentManager().findFragmentByTag("eb_confirm") == null) {
            mGoResume = false;
            Intent intent = getIntent();
            // The dialog's listener reads these fields when it is tapped, not the values they held
            // when the dialog was shown.
            mOrderCode = intent.getStringExtra("order_code");
            mPartnerid = intent.getStringExtra("partner_id");
            ConfirmDialog.newMessageResNegDialog(
                    R.string.eb_alert,
                    R.string.pay_re,
                    null,
                    R.string.pay_done,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mCashierPresenter.getOrderState(mOrderCode, mPartnerid);
                        }
                    }).show(getSupportFragmentManager(), "eb_confirm");
        }
        String from = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.appcashier.activity.EBActivity",
                "com.quarinex.appcashier.activity.EBActivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "", null, null, null, from);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Navigating to either success path finishes with success instead of loading the page.
        if (url.contains("/cashier.checkout.example/success/")
                || url.contains("/cashier.payshop.example/success/")) {
            Intent data = new Intent();
            data.putExtra("pay_result", "success");
            setResult(RESULT_OK, data);
            mGoResume = false;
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
    public void showErrorInfo(String error) {
        StringUtils.showToast(this, error);
    }

    @Override
    public void showLoading() {
        showLoadingProgress();
    }

    @Override
    public boolean supportSwipeback() {
        return true;
    }

    public class PFJavascriptInterface {
        private PFJavascriptInterface() {
        }

        @JavascriptInterface
        public void cancelPay() {
            // Called from a WebView background thread, so setting the result and finishing run on
            // the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Intent data = new Intent();
                    data.putExtra("pay_result", "cancel");
                    setResult(RESULT_OK, data);
                    mGoResume = false;
                    finish();
                }
            });
        }

    }
}
