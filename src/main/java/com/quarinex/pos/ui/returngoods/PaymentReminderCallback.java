/*
 * Acts on the result of the overdue-payment check and takes exactly one of three follow-ups. If
 * the result is overdue, it shows a dialog that blocks checkout. Otherwise it reloads shop data
 * when reload is set, or else moves on to confirming the order.
 */
package com.quarinex.pos.ui.returngoods;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.pos.presenter.CommonContract;

import utils.DateUtils;

class PaymentReminderCallback extends CommonContract.StubCallback {
    public final PosProductReturnActivity activity;
    public final boolean reload;

    public PaymentReminderCallback(PosProductReturnActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onResult(boolean allOverdue) {
        super.onResult(allOverdue);
        if (allOverdue) {
            // The message asks the cashier to pay for the date from DateUtils.getOffsetDate before
            // any order can be settled. The Cancel and Go-pay buttons are handled by
            // GotoPaymentCallback.
            BaseConfirmDialog.newInstance("缴款提醒\n\n收银日期" + DateUtils.getOffsetDate(-1, 1) + "未缴款，不能开单结算，请先缴款", true, true, "取消", "去缴款", new GotoPaymentCallback(this))
                    .show(activity.getSupportFragmentManager(), null);
            // Returning here keeps the reload and confirm steps from running while payment is
            // still outstanding.
            return;
        }
        if (reload) {
            PosProductReturnActivity.requestReloadShopData(activity);

            return;
        }
        PosProductReturnActivity.requestConfirmOrder(activity);

    }
}
