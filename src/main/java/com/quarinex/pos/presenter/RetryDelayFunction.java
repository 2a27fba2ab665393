/*
 * Decides whether each error of the requery stream is retried. A LoginException is rethrown at
 * once. Any other error is retried after retryDelayMillis while the counter, already incremented
 * by RetryCountConsumer, is at most maxRetryCount; otherwise the error ends the stream. With the
 * defaults, retries come 5000 ms apart, and the error that lifts the count to 13 is passed on.
 */
package com.quarinex.pos.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.security.auth.login.LoginException;

class RetryDelayFunction implements Function<Throwable, ObservableSource<?>> {
    private final RetryWhenHandler handler;

    public RetryDelayFunction(RetryWhenHandler retryWhenHandler) {
        this.handler = retryWhenHandler;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
        if (throwable instanceof LoginException) {
            return Observable.error(throwable);
        }
        if (handler.counter.count <= handler.presenter.maxRetryCount) {
            return Observable.timer(handler.presenter.retryDelayMillis, TimeUnit.MILLISECONDS);
        }
        return Observable.error(throwable);
    }
}
