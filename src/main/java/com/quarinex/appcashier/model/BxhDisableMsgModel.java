/*
 * Cashier list item carrying a single text message, with a fixed order value.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 津贴和本息贷不可用文案提示信息
 */

public class BxhDisableMsgModel implements CashierItem, BaseModel {

    private String disableMsg;

    public String getDisableMsg() {
        return disableMsg;
    }

    public void setDisableMsg(String disableMsg) {
        this.disableMsg = disableMsg;
    }

    /**
     * Constant 7, returned for every instance regardless of disableMsg.
     */
    @Override
    public int getOrder() {
        return 7;
    }
}
