package com.quarinex.component.mvp;

/**
 * Outcome of a server answer: success, sign-in expired, and the message to show.
 */
public interface ResponseStatus {
    boolean success();

    boolean reLogin();

    String getMessage();
}
