package com.quarinex.appcashier.model;

import base.BaseModel;
import cashier.CashierItem;

/**
 * The title row of the BXH instalment grid with the amount to pay.
 */
public class BxhPayTitleModel implements CashierItem, BaseModel {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int getOrder() {
        // View type 4 of CashierAdapter: the BXH title row.
        return 4;
    }
}
