/*
 * Builds the result intent from the page's parameters and the launching intent's extras, starts
 * the callback activity, then finishes the hosting activity.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnelor.feifanpay.entity.FeiFanPayRequest;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.JsCallJava;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Parameters;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Result;

/**
 * payResult: the page reports how the payment ended; the result goes to the caller's callback
 * activity and the payment page closes. Without a status from the page the payment counts as not
 * made.
 */
public class PayResultFunction extends Function {

    public PayResultFunction(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isAsync() {
        // Overrides Function's async default, so this call is not moved off the main thread.
        return false;
    }

    @Override
    public Result call(Parameters parameters) {
        Bundle extras = activity.getIntent().getExtras();
        String callbackSchemeId = extras == null ? null : extras.getString(FeiFanPayRequest.KEY_CALLBACK_SCHEME_ID);
        // Without a callback class there is nowhere to deliver the result, so it answers with the
        // call-failed error and the page stays open.
        if (TextUtils.isEmpty(callbackSchemeId)) {
            return JsCallJava.obtainErrorResult(Result.ERROR_CODE_PAY_CALL_FAILED, Result.ERROR_MSG_PAY_CALL_FAILED);
        }
        String status = parameters.getString("resultStatus");
        Intent intent = new Intent();
        // The class name is resolved within this app's own package, not the package stored in the
        // extras.
        intent.setComponent(new ComponentName(activity.getPackageName(), callbackSchemeId));
        // A missing or empty status becomes 6001, which isPaid reads as not paid, since only 9000
        // counts as paid.
        intent.putExtra("resultStatus", TextUtils.isEmpty(status) ? "6001" : status);
        intent.putExtra("billOrderId", extras.getString(FeiFanPayRequest.KEY_BILL_ORDER_NO));
        intent.putExtra("resultMessage", parameters.getString("resultMessage"));
        activity.startActivity(intent);
        activity.finish();
        return JsCallJava.obtainSuccessResult();
    }
}
