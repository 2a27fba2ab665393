/*
 * Response carrying a uid, a deal code and a list of CanAfterSaleDealInfo records; dealList starts
 * empty while uid and bDealCode stay null until set.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class CanAfterSaleListResponse implements BaseModel {
    private String uid;
    private String bDealCode;
    private ArrayList<CanAfterSaleDealInfo> dealList = new ArrayList<>();

    public ArrayList<CanAfterSaleDealInfo> getDealList() {
        return dealList;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The accessors spell the property with a lower-case b, getbDealCode and setbDealCode, unlike
     * getBDealCode in AfterOrderListResponse.
     */
    public String getbDealCode() {
        return bDealCode;
    }

    public void setDealList(ArrayList<CanAfterSaleDealInfo> dealList) {
        this.dealList = dealList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setbDealCode(String bDealCode) {
        this.bDealCode = bDealCode;
    }
}
