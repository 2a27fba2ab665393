/*
 * Handles the cashier's answer to the recheck dialog. Confirming starts a new requery round with
 * the identifiers held by the owning RecheckErrorConsumer. Cancelling shows the error that ended
 * the last round, if the view is still attached.
 */
package com.quarinex.pos.presenter;

import listener.ConfirmDialogListener;

class RecheckDialogCallback implements ConfirmDialogListener {


    private final RecheckErrorConsumer owner;
    private final Throwable throwable;

    public RecheckDialogCallback(RecheckErrorConsumer recheckErrorConsumer, Throwable throwable) {
        this.owner = recheckErrorConsumer;
        this.throwable = throwable;
    }

    @Override
    public void onConfirm() {
        // owner.cardCode holds the pay flow number, so it goes back into the payFlowNo position.
        PosChoiceCardPresenter.requeryPayment(owner.presenter, owner.uid, owner.dealCode, owner.cardCode, owner.virtualSku);
    }

    @Override
    public void onCancel() {
        if (!owner.presenter.isViewAttached()) {
            return;
        }
        owner.presenter.getView().showErrorMessage(throwable.getMessage());
    }

}
