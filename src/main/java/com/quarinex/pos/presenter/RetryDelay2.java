/*
 * Decides after each pay-query failure whether to retry. A LoginException is re-emitted at once.
 * Otherwise the query retries after timeoutMs, but only while the shared count is within
 * retryCount.
 */
package com.quarinex.pos.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.security.auth.login.LoginException;

class RetryDelay2 implements Function<Throwable, ObservableSource<?>> {

    public final RetryWithLoading retryWithLoading;

    public RetryDelay2(RetryWithLoading retryWithLoading) {
        this.retryWithLoading = retryWithLoading;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
        if (throwable instanceof LoginException) {
            return Observable.error(throwable);
        }
        // RetryCountUpdater has already raised the count, so with retryCount 3 the fourth failure
        // sees 4 and ends with the error.
        if ((retryWithLoading.retryCounter.count) <= retryWithLoading.presenter.retryCount) {
            return Observable.timer(retryWithLoading.presenter.timeoutMs, TimeUnit.MILLISECONDS);
        }
        return Observable.error(throwable);
    }
}
