/*
 * A bean holding the numeric code and message from the monitor upload endpoints; code reads 0
 * until it is set.
 */
package com.quarinex.kibana;

/**
 * Answer of the monitor (kibana) upload endpoints.
 */
public class KibanaRespModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
