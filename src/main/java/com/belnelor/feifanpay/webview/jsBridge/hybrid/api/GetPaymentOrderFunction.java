/*
 * Returns the bill number and calling package from the extras of the intent that opened the
 * hosting activity, under the keys FeiFanPayRequest.toBundle writes.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid.api;

import android.app.Activity;
import android.os.Bundle;

import com.belnelor.feifanpay.entity.FeiFanPayRequest;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.JsCallJava;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Parameters;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Result;

/**
 * getPaymentOrder: the bill the payment page was opened for.
 */
public class GetPaymentOrderFunction extends Function {

    public GetPaymentOrderFunction(Activity activity) {
        super(activity);
    }

    @Override
    public Result call(Parameters parameters) {
        Bundle extras = activity.getIntent().getExtras();
        // No extras or no bill number gives the wrong-order-status error instead of an empty
        // success.
        if (extras == null || extras.getString(FeiFanPayRequest.KEY_BILL_ORDER_NO) == null) {
            return JsCallJava.obtainErrorResult(Result.ERROR_CODE_PAY_WRONG_ORDER_STATUS, Result.ERROR_MSG_PAY_WRONG_ORDER_STATUS);
        }
        Result result = JsCallJava.obtainSuccessResult();
        result.put(FeiFanPayRequest.KEY_BILL_ORDER_NO, extras.getString(FeiFanPayRequest.KEY_BILL_ORDER_NO));
        // The package name is copied as found and may be null if the extras lack it.
        result.put(FeiFanPayRequest.KEY_PACKAGE_NAME, extras.getString(FeiFanPayRequest.KEY_PACKAGE_NAME));
        return result;
    }
}
