/*
 * Takes the result of a violation check for one order of a BasePosSaleFragment.
 */
package com.quarinex.pos.fragment;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.pos.presenter.CommonContract;

import utils.DateUtils;

class PaymentCheckCallback extends CommonContract.StubCallback {
    public final BasePosSaleFragment fragment;
    public final String orderId;

    public PaymentCheckCallback(BasePosSaleFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onResult(boolean violate) {
        // The stub's own handling runs first.
        super.onResult(violate);
        // A true result shows a non-dismissable style reminder whose text includes a date from
        // DateUtils.formatOffsetDate, and GotoPaymentListener handles its two buttons; a false
        // result refreshes that order's violation orders directly.
        if (violate) {
            BaseConfirmDialog.newInstance("缴款提醒\n\n收银日期" + DateUtils.formatOffsetDate(-1, 1) + "未缴款，不能开单结算，请先缴款",
                    true, true, "取消", "去缴款", new GotoPaymentListener(this)).show(fragment.getFragmentManager(), null);
        } else {
            fragment.refreshViolationOrders(orderId);
        }
    }
}
