package net;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen handler: re-subscribes after each error, waiting retryDelayMillis, up to maxRetries
 * times; then the error goes through. count is the number of retries started so far.
 */
public class RetryCounter implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final long retryDelayMillis;
    public int count;

    public RetryCounter(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                if (++count <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
