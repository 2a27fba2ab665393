/*
 * Handles the two buttons of the payment-reminder dialog. Confirm opens the cashier payment screen
 * through the router, and Cancel reloads shop data only if the owning reminder asked for a reload.
 */
package com.quarinex.pos.ui.returngoods;

import android.os.Bundle;

import com.quarinex.router.Router;

import listener.ConfirmDialogListener;

class GotoPaymentCallback implements ConfirmDialogListener {
    public final PaymentReminderCallback paymentReminder;

    public GotoPaymentCallback(PaymentReminderCallback paymentReminder) {
        this.paymentReminder = paymentReminder;
    }


    @Override
    public void onConfirm() {
        if(paymentReminder.reload) {
            PosProductReturnActivity.setReloadOnPay(paymentReminder.activity, true);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("gotoPayment",true);
        bundle.putBoolean("canFix",false);
        // The router navigates from the context the activity supplies for cashier payment, not
        // from the activity object itself.
        Router.getInstance().build("poscashierpayment").with(bundle).navigation(PosProductReturnActivity.getCashierPaymentContext(paymentReminder.activity));
    }

    @Override
    public void onCancel() {
        if(paymentReminder.reload) {
            PosProductReturnActivity.requestReloadShopData(paymentReminder.activity);
        }
    }
}
