package com.quarinex.pos.presenter;

import io.reactivex.functions.Consumer;

/**
 * Counts failures and shows progress such as "(2/3)" in the dialog.
 */
class RetryCountUpdater implements Consumer<Throwable> {

    public final RetryWithLoading retryWithLoading;

    public RetryCountUpdater(RetryWithLoading retryWithLoading) {
        this.retryWithLoading = retryWithLoading;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The counter advances on every failure, so RetryDelay2 stops after retryCount retries;
        // the dialog, when there is one, shows the count.
        retryWithLoading.retryCounter.count += 1;
        if (retryWithLoading.dialog != null) {
            if (retryWithLoading.retryCounter.count <= retryWithLoading.presenter.retryCount) {
                retryWithLoading.dialog.setMessage(String.format("支付超时，正在重查（%1$d/%2$d）", retryWithLoading.retryCounter.count, retryWithLoading.presenter.retryCount));
            }
        }
    }
}
