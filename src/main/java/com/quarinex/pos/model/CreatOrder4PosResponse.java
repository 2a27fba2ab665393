/*
 * Holds four string values, genTime, orderId, partenerid and price, each with a plain getter and
 * setter and no checks.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class CreatOrder4PosResponse implements BaseModel {

    private String genTime;
    private String orderId;
    private String partenerid;
    /**
     * price stays a string; no numeric parsing or formatting happens in this class.
     */
    private String price;

    public String getGenTime() {
        return genTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPartenerid() {
        return partenerid;
    }

    public String getPrice() {
        return price;
    }

    public void setGenTime(String genTime) {
        this.genTime = genTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPartenerid(String partenerid) {
        this.partenerid = partenerid;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
