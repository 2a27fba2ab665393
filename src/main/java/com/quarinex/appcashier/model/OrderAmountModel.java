/*
 * Amount row of the cashier list: an amount String and the time left, and getOrder always returns
 * 2.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;
import base.BaseModel;

/**
 * 订单金额数据模型
 */

public class OrderAmountModel implements CashierItem, BaseModel {
    /**
     * A String stored as given, unlike the int fee fields in OrderPayModel.
     */
    private String amount;
    /**
     * A long kept as given, with no countdown here.
     */
    private long timeLeft;

    public String getAmount() {
        return amount;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    @Override
    public int getOrder() {
        return 2;
    }
}
