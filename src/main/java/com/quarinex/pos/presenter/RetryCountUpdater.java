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
        // The counter only advances when a dialog exists. Without one, RetryDelay2 sees an
        // unchanged count and keeps retrying.
        if (retryWithLoading.dialog != null) {
            retryWithLoading.retryCounter.count += 1;
            if (retryWithLoading.retryCounter.count <= retryWithLoading.presenter.retryCount) {
                retryWithLoading.dialog.setMessage(String.format("支付超时，正在重查（%1$d/%2$d）", retryWithLoading.retryCounter.count, retryWithLoading.presenter.retryCount));
            }
        }
    }
}
