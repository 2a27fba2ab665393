/*
 * Shared Rx pipeline for network calls made from an RxLifeDialogFragment. It runs the work on the
 * io scheduler and delivers results on the main thread. Its chained consumers share this object's
 * fragment and showLoading flag. They show and hide loading, handle an expired login, turn
 * unsuccessful results into errors and register the subscription for disposal.
 */
package com.quarinex.common.dialog;

import com.quarinex.basic.network.transformer.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LoadingTransformer implements ObservableTransformer {
    public final RxLifeDialogFragment fragment;
    public final boolean showLoading;

    public LoadingTransformer(final RxLifeDialogFragment fragment, final boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // Order matters. ResponseConsumer hides loading before ResultCheckConsumer may throw
        // KResultException, and that throw reaches ErrorConsumer, which sits after the doOnNext
        // steps.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ResponseTransformer.ErrorResumeFunction())
                .doOnSubscribe(new SubscribeConsumer(this))
                .doOnNext(new ResponseConsumer(this))
                .doOnNext(new ResultCheckConsumer(this))
                .doOnError(new ErrorConsumer(this));
    }
}
