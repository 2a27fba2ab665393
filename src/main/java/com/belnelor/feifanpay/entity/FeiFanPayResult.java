package com.belnelor.feifanpay.entity;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Result of a payment as delivered to the callback activity: resultStatus ("9000" paid, "300"
 * call failed, anything else not paid), billOrderId and resultMessage.
 */
public class FeiFanPayResult {
    public static final String STATUS_PAID = "9000";

    private String resultStatus;
    private String billOrderId;
    private String resultMessage;

    public void fromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        resultStatus = bundle.getString("resultStatus");
        billOrderId = bundle.getString("billOrderId");
        resultMessage = bundle.getString("resultMessage");
    }

    public boolean checkArgs() {
        return !TextUtils.isEmpty(resultStatus);
    }

    public boolean isPaid() {
        return STATUS_PAID.equals(resultStatus);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getBillOrderId() {
        return billOrderId;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
