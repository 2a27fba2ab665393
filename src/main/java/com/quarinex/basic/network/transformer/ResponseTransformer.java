/*
 * Turns a failed request's error into the exception that ExceptionHandler chooses, for use with
 * onErrorResumeNext.
 */
package com.quarinex.basic.network.transformer;

import com.quarinex.basic.network.exception.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 网络请求错误转换：把各种异常通过 ExceptionHandler 映射为带文案的异常后继续向下游抛出。
 */
public class ResponseTransformer {

    /**
     * 用于 onErrorResumeNext：业务异常、登录过期原样抛出，其它异常换成 KRetrofitException。
     */
    public static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends T>> {
        @Override
        public ObservableSource<? extends T> apply(Throwable throwable) {
            // Emits no item: the stream ends with the mapped error, so subscribers see that
            // exception instead of the original.
            return Observable.error(ExceptionHandler.handleException(throwable));
        }
    }
}
