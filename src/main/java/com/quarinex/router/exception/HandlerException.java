package com.quarinex.router.exception;

/**
 * Failure while handling a route: a provider that can't be built, or an interceptor that timed out
 * or stopped the navigation.
 */
public class HandlerException extends RuntimeException {

    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}
