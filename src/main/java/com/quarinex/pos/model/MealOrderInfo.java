/*
 * Groups the returnable lines of one order under its code, creator name and creation time, with
 * totals and a select flag. totleNum and totlePrice are stored values set by the caller; nothing
 * here sums them from returnableList, so they keep whatever was last set even when the list
 * changes.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MealOrderInfo implements BaseModel, Serializable {
    private String create_pin_name;
    private String orderCode;
    private String createTime;
    private int totleNum;
    private int totlePrice;
    /**
     * Starts as an empty list, so getReturnableList is non-null for a fresh object, but
     * setReturnableList accepts null and the getter then returns null.
     */
    private ArrayList<MealDetailsInfo> returnableList = new ArrayList<>();
    private boolean select;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreate_pin_name() {
        return create_pin_name;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public ArrayList<MealDetailsInfo> getReturnableList() {
        return returnableList;
    }

    public int getTotleNum() {
        return totleNum;
    }

    public int getTotlePrice() {
        return totlePrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreate_pin_name(String create_pin_name) {
        this.create_pin_name = create_pin_name;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setReturnableList(ArrayList<MealDetailsInfo> returnableList) {
        this.returnableList = returnableList;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTotleNum(int totleNum) {
        this.totleNum = totleNum;
    }

    public void setTotlePrice(int totlePrice) {
        this.totlePrice = totlePrice;
    }
}
