package com.quarinex.basic.network.exception;

/**
 * A request that failed on the way (network, timeout, HTTP status, unreadable data), with a
 * message for the user and a code (HTTP status or a negative local code).
 */
public class KRetrofitException extends RuntimeException {
    private final int code;

    public KRetrofitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
