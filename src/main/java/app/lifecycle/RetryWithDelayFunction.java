/*
 * Retry handler in the shape that RxJava's retryWhen expects. Each upstream error is mapped either
 * to a delayed timer, whose emission makes retryWhen resubscribe, or back to that error, which
 * ends the stream. retryCount lives in the instance and is never reset, so one instance counts
 * retries across every stream it is applied to.
 */
package app.lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 出错重试
 */
public class RetryWithDelayFunction implements Function<Observable<? extends Throwable>, Observable<?>> {

    private int maxRetries = 3;
    private int retryDelayMillis = 1000;
    private int retryCount = 0;


    public RetryWithDelayFunction(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    private ObservableSource retryAfterDelay(Throwable throwable) throws Exception {
        // With maxRetries 3, the first three errors each wait retryDelayMillis and then
        // resubscribe; the fourth error is passed on as the final failure.
        if (++retryCount <= maxRetries) {
            // On the trampoline scheduler the timer's delay runs on the current thread, which
            // blocks that thread for retryDelayMillis.
            return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS, Schedulers.trampoline());
        }
        return Observable.error(throwable);
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
        return observable.subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .flatMap(this::retryAfterDelay);
    }

}
