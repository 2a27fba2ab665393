package com.quarinex.pos.model;

import base.BaseModel;

/**
 * A response whose result is a single string (e.g. a secret key).
 */
public class StringResultResponse implements BaseModel {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
