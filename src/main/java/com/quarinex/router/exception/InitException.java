package com.quarinex.router.exception;

/**
 * Thrown when the router is used before Router.init.
 */
public class InitException extends RuntimeException {

    public InitException(String detailMessage) {
        super(detailMessage);
    }
}
