/*
 * Stateless cashier list item whose only content is order value 9.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 暂时不可用title标题
 */

public class CashierOtherPayTitleModel implements CashierItem, BaseModel {

    @Override
    public int getOrder() {
        return 9;
    }
}
