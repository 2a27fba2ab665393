package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Ticket text to print, as the server laid it out.
 */
public class PrintResponse implements BaseModel {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
