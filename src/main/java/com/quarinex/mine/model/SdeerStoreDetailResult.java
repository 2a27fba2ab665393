/*
 * Wraps one SdeerStoreDetail under result; getResult returns null until setResult or a
 * deserializer fills it.
 */
package com.quarinex.mine.model;

import base.BaseModel;

public class SdeerStoreDetailResult implements BaseModel {
    private SdeerStoreDetail result;

    public SdeerStoreDetail getResult() {
        return result;
    }

    public void setResult(SdeerStoreDetail result) {
        this.result = result;
    }
}
