package com.quarinex.basic.network.exception;

/**
 * A server answer that reports a business failure: its result code and message.
 */
public class KResultException extends RuntimeException {
    private final String code;

    public KResultException(String code, String message) {
        super(message);
        this.code = code;
    }

    public KResultException(int code, String message) {
        this(String.valueOf(code), message);
    }

    public String getCode() {
        return code;
    }
}
