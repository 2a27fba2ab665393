/*
 * Builds the error-handling function that RxJava's retryWhen expects: each upstream failure
 * becomes either a delayed signal that resubscribes the source or the same error ending the
 * stream. Every error goes through flatMap, which raises a counter kept on this object. While the
 * counter is within maxRetries, a timer fires after retryDelayMillis; after that, the original
 * throwable is passed on. All work runs on the trampoline scheduler, which is the calling thread.
 */
package com.daldenia.printer.service;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RetryDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    private int maxRetries = 3;
    private int retryDelayMillis = 1000;
    /**
     * The count lives on the instance, so it adds up across every stream that uses the same
     * RetryDelay object.
     */
    private int retryCount = 0;
    public RetryDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }
    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) throws Exception {
        return attempts.subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        // The count is raised before the check, so with maxRetries 3, errors one
                        // to three retry and the fourth ends the stream.
                        if(++retryCount <= maxRetries){
                            return Observable.timer(retryDelayMillis,
                                    TimeUnit.MILLISECONDS,Schedulers.trampoline())
                                    .subscribeOn(Schedulers.trampoline());
                        }
                        return Observable.error(throwable);
                    }
                });
    }
}
