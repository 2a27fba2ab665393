/*
 * Cashier list item that groups a nested list of CashierItems together with an index and an
 * expanded flag; getOrder returns the constant 10.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

import java.util.List;

public class CashierMorePayModel implements CashierItem, BaseModel {

    private int index;

    /**
     * Defaults to false; set through setExpand and read through isExpand.
     */
    private boolean isExpand;

    /**
     * Nested items, null until setPayTypes; the list reference is stored as passed.
     */
    private List<CashierItem> payTypes;

    public int getIndex() {
        return index;
    }

    public List<CashierItem> getPayTypes() {
        return payTypes;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPayTypes(List<CashierItem> payTypes) {
        this.payTypes = payTypes;
    }

    @Override
    public int getOrder() {
        return 10;
    }
}
