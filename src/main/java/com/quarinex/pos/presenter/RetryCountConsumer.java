/*
 * Runs on the main thread for each error of the requery stream, including login errors, before
 * RetryDelayFunction sees it, and increments the shared counter. While the new count is within
 * maxRetryCount, it updates the retry dialog's progress text, for example to attempt 3 of 12.
 */
package com.quarinex.pos.presenter;

import com.quarinex.pos.dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

class RetryCountConsumer implements Consumer<Throwable> {
    private final RetryWhenHandler handler;

    public RetryCountConsumer(RetryWhenHandler retryWhenHandler) {
        this.handler = retryWhenHandler;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handler.counter.count++;
        if (handler.counter.count <= handler.presenter.maxRetryCount) {
            LoadingDialog dialog = handler.dialog;
            if (dialog != null) {
                dialog.setMessage(String.format("支付超时，正在重查（%1$d/%2$d）", handler.counter.count, handler.presenter.maxRetryCount));
            }
        }
    }
}
