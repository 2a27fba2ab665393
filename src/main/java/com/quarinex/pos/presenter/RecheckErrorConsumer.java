/*
 * Receives the final error of a payment requery round and clears the progress indicator and retry
 * dialog. It then asks the cashier whether to query again, keeping the round's identifiers so
 * RecheckDialogCallback can repeat it.
 */
package com.quarinex.pos.presenter;

import io.reactivex.functions.Consumer;

import javax.security.auth.login.LoginException;

class RecheckErrorConsumer implements Consumer<Throwable> {
    public final PosChoiceCardPresenter presenter;
    public final String uid;
    public final String dealCode;
    /**
     * Holds the pay flow number, because retryPaymentQuery passes payFlowNo in this position.
     */
    public final String cardCode;
    public final String virtualSku;

    public RecheckErrorConsumer(PosChoiceCardPresenter posChoiceCardPresenter, String uid, String dealCode, String cardCode, String virtualSku) {
        this.presenter = posChoiceCardPresenter;
        this.uid = uid;
        this.dealCode = dealCode;
        this.cardCode = cardCode;
        this.virtualSku = virtualSku;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().hideLoadingProgress();
        PosChoiceCardPresenter.dismissRetryDialog(presenter);
        // An expired session also triggers reLogin, but the recheck dialog is still shown
        // afterwards in every case.
        if (throwable instanceof LoginException) {
            presenter.getView().reLogin();
        }
        PosChoiceCardPresenter.showRecheckDialog(presenter, new RecheckDialogCallback(this, throwable));
    }
}
