package com.quarinex.basic.network.transformer;

/**
 * Error mapping for onErrorResumeNext under the names these callers use; see ResponseTransformer.
 */
public class ErrorTransformers {

    public static class ResumeFunction<T> extends ResponseTransformer.ErrorResumeFunction<T> {
    }
}
