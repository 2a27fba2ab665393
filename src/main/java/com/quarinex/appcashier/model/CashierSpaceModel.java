/*
 * Spacer entry for the cashier list; it holds no data, and getOrder always returns 8.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;
import base.BaseModel;

/**
 * 收银台列表中的间隔项
 */

public class CashierSpaceModel implements CashierItem, BaseModel {

    @Override
    public int getOrder() {
        return 8;
    }
}
