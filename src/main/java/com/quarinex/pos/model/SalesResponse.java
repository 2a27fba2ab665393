/*
 * Wraps a single SalesInfo under result; it starts as null and is read and written only through
 * the plain accessor pair.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class SalesResponse implements BaseModel {

    private SalesInfo result;

    public SalesInfo getResult() {
        return result;
    }

    public void setResult(SalesInfo result) {
        this.result = result;
    }
}
