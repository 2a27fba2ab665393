/*
 * Supplies the handler for RxJava retryWhen. Each upstream error either becomes a delayed signal
 * that makes retryWhen resubscribe, or, once the retry budget is spent, is passed on as the final
 * error.
 */
package com.quarinex.pushspeak.service;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * rx2 固定延迟重试机制（用于retryWhen，参数使用Observable）
 */
public class RetryDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    /**
     * Counts over the whole life of the instance and is never reset, so reusing one instance for
     * another stream starts with retries already used.
     */
    private int retryCount = 0;
    private int maxRetries = 3;
    private int retryDelayMillis = 1 * 1000;


    /**
     * @param maxRetries 最大重试次数
     * @param retryDelayMillis 重试间隔（毫秒）
     */
    public RetryDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        return observable.subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.trampoline())
                .flatMap((Function<Throwable, Observable<?>>) throwable -> {
                    // The pre-increment counts this error first: with maxRetries 3, errors one to
                    // three are retried and the fourth ends the stream, allowing at most four
                    // attempts. The timer uses the trampoline scheduler, so the wait happens on
                    // the thread that delivered the error.
                    if (++retryCount <= maxRetries) {
                        // 当发生错误时抛出时间信号，通知重新订阅原始observable
                        return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS, Schedulers.trampoline());
                    }
                    // 连续尝试过多次都不成功，那么继续抛出错误
                    return Observable.error(throwable);
                });
    }
}
