/*
 * Unchecked exception for request failures that can carry an integer error type; isNetError
 * reports whether that type is one of the two network codes.
 */
package com.quarinex.component.function.net;

public class KidException extends IllegalArgumentException {

    public interface ErrorType {
        int ERROR_TYPE_NET_FAILURE = 1;
        int ERROR_TYPE_NET_TIMEOUT = 2;
    }

    /**
     * Stays 0 in every constructor except the one taking errorType, and 0 makes isNetError false.
     */
    private int errorType;

    public KidException() {
        super();
    }

    public KidException(String message) {
        super(message);
    }

    public KidException(String message, int errorType) {
        super(message);
        this.errorType = errorType;
    }

    public KidException(String message, Throwable cause) {
        super(message, cause);
    }

    public KidException(Throwable cause) {
        super(cause);
    }

    public int getErrorType() {
        return errorType;
    }

    public boolean isNetError() {
        return errorType == ErrorType.ERROR_TYPE_NET_FAILURE
                || errorType == ErrorType.ERROR_TYPE_NET_TIMEOUT;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
