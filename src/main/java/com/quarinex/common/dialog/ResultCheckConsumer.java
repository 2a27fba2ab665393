/*
 * Turns a response whose isSuccessful is false into a KResultException that carries its code and
 * message.
 */
package com.quarinex.common.dialog;

import com.quarinex.basic.network.bean.ExBaseEntity;
import com.quarinex.basic.network.exception.KResultException;

import io.reactivex.functions.Consumer;

class ResultCheckConsumer implements Consumer<ExBaseEntity> {

    public final LoadingTransformer transformer;

    public ResultCheckConsumer(final LoadingTransformer transformer) {
        this.transformer = transformer;
    }


    @Override
    public void accept(ExBaseEntity t) throws Exception {
        // Throwing inside doOnNext ends the stream with this error, which ErrorConsumer then
        // receives.
        if (!t.isSuccessful()) {
            throw new KResultException(t.getCode(), t.getMessage());
        }
    }
}
