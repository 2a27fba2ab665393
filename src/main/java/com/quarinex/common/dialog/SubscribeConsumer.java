/*
 * Subscribe step of LoadingTransformer. It shows the loading indicator when requested and the
 * activity is alive, then hands the subscription to the fragment so that onDestroy disposes it.
 */
package com.quarinex.common.dialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class SubscribeConsumer implements Consumer<Disposable> {
    public final LoadingTransformer transformer;

    public SubscribeConsumer(final LoadingTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {

        if (transformer.fragment.isActive() && transformer.showLoading) {
            transformer.fragment.showLoadingProgress();
        }

        RxLifeDialogFragment.addSubscription(transformer.fragment, disposable);
    }
}
