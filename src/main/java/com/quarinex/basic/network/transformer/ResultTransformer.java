package com.quarinex.basic.network.transformer;

/**
 * Error mapping for onErrorResumeNext under the names these callers use; see ResponseTransformer.
 */
public class ResultTransformer {

    public static class ErrorFallback<T> extends ResponseTransformer.ErrorResumeFunction<T> {
    }
}
