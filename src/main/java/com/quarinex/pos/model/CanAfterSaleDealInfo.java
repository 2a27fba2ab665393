/*
 * A deal that may take after-sale handling, with its flags and codes kept as strings.
 * isAllAfterSale() folds two flags into one answer: true when either isAllAfterSale or
 * isPrepickAllAs equals "1", false for any other value, null included.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CanAfterSaleDealInfo implements BaseModel, Serializable {

    private String allAfterSaleReason;
    private String dealCode;
    private String dealEntityId;
    private String dealGenTime;
    private String dealSource;
    private String dealState;
    private String isAllAfterSale;
    private String isPrepick;
    private String isPrepickAllAs;
    /**
     * Unlike the string fields' siblings in other responses, this list is not created up front and
     * is null until setItemList runs.
     */
    private ArrayList<AfterSaleProductInfo> itemList;

    public String getAllAfterSaleReason() {
        return allAfterSaleReason;
    }

    public String getDealCode() {
        return dealCode;
    }

    public String getDealEntityId() {
        return dealEntityId;
    }

    public String getDealGenTime() {
        return dealGenTime;
    }

    public String getDealSource() {
        return dealSource;
    }

    public String getDealState() {
        return dealState;
    }

    public String getIsAllAfterSale() {
        return isAllAfterSale;
    }

    public String getIsPrepick() {
        return isPrepick;
    }

    public String getIsPrepickAllAs() {
        return isPrepickAllAs;
    }

    public ArrayList<AfterSaleProductInfo> getItemList() {
        return itemList;
    }

    /**
     * TextUtils.equals accepts nulls, so this never throws; for example isAllAfterSale "0" with
     * isPrepickAllAs "1" gives true, and both null gives false.
     */
    public boolean isAllAfterSale() {
        return TextUtils.equals(isAllAfterSale, "1") || TextUtils.equals(isPrepickAllAs, "1");
    }

    /**
     * Writes the same field as setIsAllAfterSale, so the flag has two setter names, and a
     * bean-based mapper may see both allAfterSale and isAllAfterSale as properties.
     */
    public void setAllAfterSale(String allAfterSale) {
        isAllAfterSale = allAfterSale;
    }

    public void setAllAfterSaleReason(String allAfterSaleReason) {
        this.allAfterSaleReason = allAfterSaleReason;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public void setDealEntityId(String dealEntityId) {
        this.dealEntityId = dealEntityId;
    }

    public void setDealGenTime(String dealGenTime) {
        this.dealGenTime = dealGenTime;
    }

    public void setDealSource(String dealSource) {
        this.dealSource = dealSource;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }

    public void setIsAllAfterSale(String isAllAfterSale) {
        this.isAllAfterSale = isAllAfterSale;
    }

    public void setIsPrepick(String isPrepick) {
        this.isPrepick = isPrepick;
    }

    public void setIsPrepickAllAs(String isPrepickAllAs) {
        this.isPrepickAllAs = isPrepickAllAs;
    }

    public void setItemList(ArrayList<AfterSaleProductInfo> itemList) {
        this.itemList = itemList;
    }
}
