/*
 * Stateless cashier list item whose only content is order value 3.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 津贴和本息贷不可用title item
 */

public class BxhDisablePromotionTitleModel implements CashierItem, BaseModel {

    @Override
    public int getOrder() {
        return 3;
    }
}
