/*
 * Error step of LoadingTransformer's chain. It prints the stack trace, then hides the loading
 * indicator when loading was requested and the host activity is still alive.
 */
package com.quarinex.common.dialog;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    public final LoadingTransformer transformer;

    public ErrorConsumer(final LoadingTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (transformer.fragment.isActive() && transformer.showLoading) {
            transformer.fragment.hideLoadingProgress();
        }
    }
}
