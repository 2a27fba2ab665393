package com.quarinex.router.exception;

/**
 * Thrown by LogisticsCenter.completion when no resolver knows the path or cmd.
 */
public class NoRouteFoundException extends RuntimeException {

    public NoRouteFoundException(String detailMessage) {
        super(detailMessage);
    }
}
