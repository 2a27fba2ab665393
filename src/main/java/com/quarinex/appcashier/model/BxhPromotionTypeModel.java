/*
 * Cashier list item carrying one promotion type string, with the fixed order value 6.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 本息贷图标的名字
 */

public class BxhPromotionTypeModel implements CashierItem, BaseModel {

    private String promotionType;

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Constant 6, returned regardless of promotionType.
     */
    @Override
    public int getOrder() {
        return 6;
    }
}
