package com.quarinex.basic.network.transformer;

/**
 * Error mapping for onErrorResumeNext under the names these callers use; see ResponseTransformer.
 */
public class NetTransformer {

    public static class ErrorResumeFunction<T> extends ResponseTransformer.ErrorResumeFunction<T> {
    }
}
