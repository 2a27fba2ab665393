/*
 * Handles an error from the payment query stream. If the view is still attached, it hides the
 * loading progress and stops the pay query. On a LoginException it also asks the view to log in
 * again. It then offers a retry dialog whose ErrorDialogAction keeps this consumer's presenter,
 * pay id and details, plus the error.
 */
package com.quarinex.pos.presenter;

import com.quarinex.pos.model.PayReportModel;

import io.reactivex.functions.Consumer;

import javax.security.auth.login.LoginException;

class PaymentErrorConsumer implements Consumer<Throwable> {

    public final PosGoodsReturnPresenter presenter;
    public final String payId;
    public final PayReportModel.PayDetails payDetails;

    public PaymentErrorConsumer(PosGoodsReturnPresenter presenter, String payId, PayReportModel.PayDetails payDetails) {
        this.presenter = presenter;
        this.payId = payId;
        this.payDetails = payDetails;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        // Once the view is gone the error is dropped and nothing is stopped or shown.
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().hideLoadingProgress();
        PosGoodsReturnPresenter.stopPayQuery(presenter);
        if (throwable instanceof LoginException) {
            presenter.getView().reLogin();
        }
        // Let the user choose between retrying and giving up
        PosGoodsReturnPresenter.accessShowRecheckConfirm(presenter, new ErrorDialogAction(this, throwable));
    }
}
