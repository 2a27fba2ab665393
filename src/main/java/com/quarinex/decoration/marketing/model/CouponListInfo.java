/*
 * Pairs a list of CouponDetailsInfo with a separate totalNum. totalNum is set on its own and is
 * not derived from couponList, so the two can differ.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class CouponListInfo implements BaseModel {

    private int totalNum;
    /**
     * Starts empty rather than null, and its getter returns this list itself.
     */
    private ArrayList<CouponDetailsInfo> couponList = new ArrayList<>();

    public ArrayList<CouponDetailsInfo> getCouponList() {
        return couponList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCouponList(ArrayList<CouponDetailsInfo> couponList) {
        this.couponList = couponList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
