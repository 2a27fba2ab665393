/*
 * Wraps a list of PayTypeInfo under result; the list is null until set and is returned as is.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

public class PayTypeListResponse implements BaseModel {


    private List<PayTypeInfo> result;

    public List<PayTypeInfo> getResult() {
        return result;
    }

    public void setResult(List<PayTypeInfo> result) {
        this.result = result;
    }
}
