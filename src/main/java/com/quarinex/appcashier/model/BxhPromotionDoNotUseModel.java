/*
 * Stateless cashier list item whose only content is order value 2.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 津贴和本息贷不使用优惠券item
 */

public class BxhPromotionDoNotUseModel implements CashierItem, BaseModel {

    @Override
    public int getOrder() {
        return 2;
    }
}
