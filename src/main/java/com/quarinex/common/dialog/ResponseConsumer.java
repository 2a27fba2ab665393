/*
 * Per-item step of LoadingTransformer. It hides the loading indicator and, for an expired login,
 * asks the host activity to sign in again.
 */
package com.quarinex.common.dialog;

import com.quarinex.basic.network.bean.ExBaseEntity;

import io.reactivex.functions.Consumer;

import login.ReLoginHandler;

class ResponseConsumer implements Consumer<ExBaseEntity> {

    public final LoadingTransformer transformer;

    public ResponseConsumer(final LoadingTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public void accept(ExBaseEntity t) throws Exception {

        if (transformer.fragment.isActive() && transformer.showLoading) {
            transformer.fragment.hideLoadingProgress();
        }

        // Re-login runs only while the activity is alive and implements ReLoginHandler. In any
        // other case the expiry is not acted on here.
        if (t.isExpireLogin() && transformer.fragment.isActive()
                && transformer.fragment.getActivity() instanceof ReLoginHandler) {
            ((ReLoginHandler) transformer.fragment.getActivity()).reLogin();
        }
    }
}
