package com.belnelor.feifanpay.entity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * A payment request: the bill to pay, the payment page and the activity (callbackSchemeId, a class
 * name in the caller's package) that receives the result.
 */
public class FeiFanPayRequest {
    public static final String KEY_BILL_ORDER_NO = "billOrderNo";
    public static final String KEY_CALLBACK_SCHEME_ID = "callbackSchemeId";
    public static final String KEY_PAY_URL = "payUrl";
    public static final String KEY_PACKAGE_NAME = "packageName";

    private String billOrderNo;
    private String callbackSchemeId;
    private String payUrl;
    private String packageName;

    public String getBillOrderNo() {
        return billOrderNo;
    }

    public void setBillOrderNo(String billOrderNo) {
        this.billOrderNo = billOrderNo;
    }

    public String getCallbackSchemeId() {
        return callbackSchemeId;
    }

    public void setCallbackSchemeId(String callbackSchemeId) {
        this.callbackSchemeId = callbackSchemeId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    /** Complete when the bill, the callback activity and the payment page are given. */
    public boolean checkArgs() {
        return !TextUtils.isEmpty(billOrderNo) && !TextUtils.isEmpty(callbackSchemeId)
                && !TextUtils.isEmpty(payUrl);
    }

    /** Fills in what comes from the calling app. */
    public void init(Context context) {
        packageName = context.getPackageName();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BILL_ORDER_NO, billOrderNo);
        bundle.putString(KEY_CALLBACK_SCHEME_ID, callbackSchemeId);
        bundle.putString(KEY_PAY_URL, payUrl);
        bundle.putString(KEY_PACKAGE_NAME, packageName);
        return bundle;
    }
}
