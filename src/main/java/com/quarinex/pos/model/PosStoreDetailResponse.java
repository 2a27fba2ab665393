/*
 * Wraps a single PosStoreDetailModel in its result field, with a plain getter and setter.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class PosStoreDetailResponse implements BaseModel {

    private PosStoreDetailModel result;

    public PosStoreDetailModel getResult() {
        return result;
    }

    public void setResult(PosStoreDetailModel result) {
        this.result = result;
    }
}
