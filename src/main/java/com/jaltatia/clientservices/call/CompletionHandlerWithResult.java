package com.jaltatia.clientservices.call;

/**
 * Completion handler of a call operation that yields a result.
 *
 * @param <T> type of the result
 */
public interface CompletionHandlerWithResult<T> {
    void onSuccess(T result);

    void onError(CallException exception);
}
