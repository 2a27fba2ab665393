/*
 * Shaped as an RxJava retryWhen handler for the presenter's pay query. Each failure first updates
 * the shared counter and the loading dialog on the main thread. It is then turned into a delayed
 * retry or a final error on the io scheduler.
 */
package com.quarinex.pos.presenter;

import com.quarinex.pos.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import net.RetryCounter;

class RetryWithLoading implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final PosGoodsReturnPresenter presenter;
    /**
     * May be null, in which case no progress message is written.
     */
    public final LoadingDialog dialog;
    public final RetryCounter retryCounter;

    public RetryWithLoading(PosGoodsReturnPresenter presenter, LoadingDialog dialog, RetryCounter retryCounter) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.retryCounter = retryCounter;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> observable) throws Exception {
        // The dialog is touched in doOnNext, so that step runs on the main thread; the timer wait
        // then moves to the io scheduler.
        return observable
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new RetryCountUpdater(this))
                .observeOn(Schedulers.io())
                .flatMap(new RetryDelay2(this));
    }
}
