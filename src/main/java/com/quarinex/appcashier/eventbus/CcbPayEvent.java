package com.quarinex.appcashier.eventbus;

/**
 * Result of the CCB bank pay page: 0 paid, 2 cancelled or failed.
 */
public class CcbPayEvent {

    private final int code;

    public CcbPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
