/*
 * Builds the retryWhen control stream for the payment requery. Every error is first counted on the
 * main thread, where the dialog text may be changed. It is then mapped on an io thread either to a
 * delay timer, whose tick resubscribes the query, or to an error, which ends the query. The
 * presenter, counter and dialog are shared by both steps, and dialog may be null.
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

class RetryWhenHandler implements Function<Observable<Throwable>, ObservableSource<?>> {
    public final PosChoiceCardPresenter presenter;
    public final RetryCounter counter;
    public final LoadingDialog dialog;

    public RetryWhenHandler(PosChoiceCardPresenter posChoiceCardPresenter, RetryCounter counter, LoadingDialog dialog) {
        this.presenter = posChoiceCardPresenter;
        this.counter = counter;
        this.dialog = dialog;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> observable) throws Exception {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new RetryCountConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new RetryDelayFunction(this));
    }
}
