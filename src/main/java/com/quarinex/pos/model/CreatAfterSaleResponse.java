/*
 * Holds one string value, brefundId, read and written through a single getter and setter.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class CreatAfterSaleResponse implements BaseModel {

    private String brefundId;

    public String getBrefundId() {
        return brefundId;
    }

    public void setBrefundId(String brefundId) {
        this.brefundId = brefundId;
    }
}
