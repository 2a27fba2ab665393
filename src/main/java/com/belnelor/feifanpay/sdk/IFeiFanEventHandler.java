package com.belnelor.feifanpay.sdk;

import com.belnelor.feifanpay.entity.FeiFanPayResult;

/**
 * Receives the result of a payment.
 */
public interface IFeiFanEventHandler {

    void onResponse(FeiFanPayResult result);
}
