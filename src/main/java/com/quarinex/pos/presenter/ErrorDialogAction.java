/*
 * When a payment query fails, this class handles the two buttons of the retry dialog. Confirming
 * reruns the load with the saved pay id and details. Cancelling shows the error message as a
 * toast.
 */
package com.quarinex.pos.presenter;

import listener.ConfirmDialogListener;

class ErrorDialogAction implements ConfirmDialogListener {
    public final PaymentErrorConsumer paymentErrorConsumer;
    public final Throwable throwable;

    public ErrorDialogAction(final PaymentErrorConsumer paymentErrorConsumer, final Throwable throwable) {
        this.paymentErrorConsumer = paymentErrorConsumer;
        this.throwable = throwable;
    }

    @Override
    public void onConfirm() {
        PosGoodsReturnPresenter.retryLoad(paymentErrorConsumer.presenter, paymentErrorConsumer.payId, paymentErrorConsumer.payDetails);
    }

    @Override
    public void onCancel() {
        // The dialog can be answered after the view has detached, so the toast is shown only while
        // a view is attached.
        if (paymentErrorConsumer.presenter.isViewAttached()) {
            paymentErrorConsumer.presenter.getView().showToast(throwable.getMessage());
        }
    }
}
