package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Answer of the cashier sign-in check: result is true when the cashier may sell.
 */
public class PosCheckSellCashierResultBean implements BaseModel {

    private boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
