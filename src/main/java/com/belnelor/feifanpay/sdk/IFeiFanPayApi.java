package com.belnelor.feifanpay.sdk;

import android.content.Intent;

import com.belnelor.feifanpay.entity.FeiFanPayRequest;

/**
 * Entry to the Fei-fan unified payment.
 */
public interface IFeiFanPayApi {

    /** Starts paying the request; the result comes back to the request's callback activity. */
    void pay(FeiFanPayRequest request);

    /** Reads a payment result delivered to the callback activity; false when the intent holds none. */
    boolean handleIntent(Intent data, IFeiFanEventHandler eventHandler);
}
