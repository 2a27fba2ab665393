/*
 * Supplies a retryWhen handler for RxJava that resubscribes after an error until a retry limit is
 * reached, waiting longer before each attempt, and then passes the last error on.
 */
package com.quarinex.tool.fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements
        Function<Observable<? extends Throwable>, Observable<?>> {

    /**
     * Defaults of 3 retries and 1000 ms apply when the no-argument constructor is used.
     */
    private int maxRetries = 3;
    private int delayMillis = 1000;
    /**
     * Counted across every error this instance handles and not reset here, so one instance reused
     * by several streams shares a single retry budget.
     */
    private int retryCount = 0;

    public RetryWithDelay() {
    }

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // delay grows linearly with the number of attempts made so far
                if (++retryCount <= maxRetries) {
                    // With the defaults the waits are 1000, 2000 and 3000 ms; the fourth error
                    // fails the stream.
                    return Observable.timer(delayMillis * retryCount, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });

    }
}
