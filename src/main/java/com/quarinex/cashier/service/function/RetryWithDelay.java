/*
 * Retry policy shaped for RxJava's retryWhen: each upstream error becomes either a timer emission
 * after delayMillis, which triggers a resubscribe, or the same error re-emitted once the allowance
 * is spent.
 */
package com.quarinex.cashier.service.function;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetry;

    private final int delayMillis;

    private int retryCount;

    public RetryWithDelay(final int maxRetry, final int delayMillis) {
        this.maxRetry = maxRetry;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(final Throwable throwable) {
                Log.d("mylog"," 请求失败: "+"  count:  "+retryCount);
                // The count is incremented before the check and lives on the instance, so with
                // maxRetry 3 the first three errors each wait and retry, and the fourth is passed
                // on.
                if (++retryCount <= maxRetry) {
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });

    }

}
