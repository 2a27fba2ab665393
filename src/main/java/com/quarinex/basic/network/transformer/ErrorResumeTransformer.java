package com.quarinex.basic.network.transformer;

/**
 * Error mapping for onErrorResumeNext under the names these callers use; see ResponseTransformer.
 */
public class ErrorResumeTransformer {

    public static class ResumeFunction<T> extends ResponseTransformer.ErrorResumeFunction<T> {
    }

    public static class ErrorResume<T> extends ResponseTransformer.ErrorResumeFunction<T> {
    }
}
