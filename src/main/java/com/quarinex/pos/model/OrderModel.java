/*
 * Carries one order's fee figures, its two identifiers, a product count and its sale lines between
 * the code that fills it and the code that reads it. Every amount is a separate int set by the
 * caller; none is worked out from another field or from saleList.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderModel implements BaseModel, Serializable {
    private int order_fee;
    private int discount_fee;
    private String out_trade_no;
    private int total_fee;
    private int productNum;
    private String orderId;
    /**
     * Starts as an empty list, so getSaleList() returns an empty list rather than null until
     * setSaleList replaces it. The getter hands out the live list, so adding to it changes this
     * order.
     */
    private ArrayList<PosServiceSaleModel> saleList = new ArrayList<>();


    public int getDiscount_fee() {
        return discount_fee;
    }

    public void setDiscount_fee(int discount_fee) {
        this.discount_fee = discount_fee;
    }

    public int getOrder_fee() {
        return order_fee;
    }

    public void setOrder_fee(int order_fee) {
        this.order_fee = order_fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList<PosServiceSaleModel> getSaleList() {
        return saleList;
    }

    public void setSaleList(ArrayList<PosServiceSaleModel> saleList) {
        this.saleList = saleList;
    }
}
