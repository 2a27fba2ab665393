/*
 * Wraps RxJava timers that deliver ticks to a TickListener on the Android main thread. Both start
 * methods store their subscription in the single disposable field. Only the most recently started
 * timer can therefore be stopped through dispose(), so call dispose() before starting another.
 */
package com.quarinex.pos.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimerHelper {

    public interface TickListener {
        void onTick(long tick);
    }

    private Disposable disposable;

    /**
     * Does nothing when no timer has been started or the held subscription is already disposed.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void startPeriodic(long delay, long period, final TickListener listener) {
        // The first tick comes after delay ms, then one every period ms with values 0, 1, 2 and so
        // on; it runs until dispose() is called, and errors are ignored.
        Observable.interval(delay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void startDelayed(long delay, final TickListener listener) {
        // Emits a single 0 after delay ms; completion or an error then disposes the held
        // subscription.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }
}
