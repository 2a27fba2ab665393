package com.quarinex.appcashier.model;

import base.BaseModel;

/**
 * The chosen XingBei wallet entry, sent to the server as JSON (xbParam): its key.
 */
public class CashierXbInfo implements BaseModel {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
