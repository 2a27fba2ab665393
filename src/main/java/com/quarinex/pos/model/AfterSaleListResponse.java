/*
 * Wraps a list of AfterSaleDealInfo records as refundList, which starts empty and stays non-null
 * unless the setter is given null.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class AfterSaleListResponse implements BaseModel {

    private ArrayList<AfterSaleDealInfo> refundList = new ArrayList<>();

    public ArrayList<AfterSaleDealInfo> getRefundList() {
        return refundList;
    }

    public void setRefundList(ArrayList<AfterSaleDealInfo> refundList) {
        this.refundList = refundList;
    }
}
