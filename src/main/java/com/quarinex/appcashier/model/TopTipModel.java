package com.quarinex.appcashier.model;

import base.BaseModel;
import cashier.CashierItem;

/**
 * The notice shown at the top of the cashier list.
 */
public class TopTipModel implements CashierItem, BaseModel {
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int getOrder() {
        // View type 1 of CashierAdapter: the top tip row.
        return 1;
    }
}
