/*
 * Callback contract through which a payment flow reports success or a failure code, and obtains
 * the host Activity plus the partner id and payment id it works with.
 */
package com.quarinex.appcashier.lisenner;

import android.app.Activity;

public interface Paylistener {
    void onPaySuccess();
    void onPayFail(int code);
    Activity getActivity();
    String getPartnerid();
    String getPaymentId();
}
