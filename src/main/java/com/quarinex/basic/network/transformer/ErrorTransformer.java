package com.quarinex.basic.network.transformer;

/**
 * Error mapping for onErrorResumeNext under the names these callers use; see ResponseTransformer.
 */
public class ErrorTransformer {

    public static class ResumeNext<T> extends ResponseTransformer.ErrorResumeFunction<T> {
    }

    public static class ErrorResumeFunction<T> extends ResponseTransformer.ErrorResumeFunction<T> {
    }
}
