/*
 * Handles the buttons of the payment reminder dialog for the PaymentCheckCallback it holds.
 */
package com.quarinex.pos.fragment;

import android.os.Bundle;

import com.quarinex.router.Router;

import listener.ConfirmDialogListener;

class GotoPaymentListener implements ConfirmDialogListener {
    public final PaymentCheckCallback callback;

    public GotoPaymentListener(PaymentCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // Marks the fragment for a refresh when it is shown again, then opens the cashier payment
        // route with gotoPayment true and canFix false.
        BasePosSaleFragment.setPendingRefresh(callback.fragment, true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("gotoPayment", true);
        bundle.putBoolean("canFix", false);

        Router.getInstance().build("poscashierpayment").with(bundle).navigation(BasePosSaleFragment.getFragmentContext(callback.fragment));
    }

    @Override
    public void onCancel() {
        // Cancelling skips the payment page and refreshes the violation orders for the callback's
        // order id.
        callback.fragment.refreshViolationOrders(callback.orderId);
    }
}
