/*
 * Response holding a total and a list of product rows, each with sku id, name, commission, refer
 * price, picture url and a selected flag.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

import java.util.ArrayList;

public class PTProductResponse implements BaseModel {

    /**
     * Set independently of rows, so it need not equal rows.size(), for example a total of 50 with
     * 10 rows held.
     */
    private int total; // 总数
    /**
     * Starts as an empty list, so getRows is not null unless setRows(null) is called.
     */
    private ArrayList<PTProductInfo> rows = new ArrayList<>();

    public ArrayList<PTProductInfo> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(ArrayList<PTProductInfo> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class PTProductInfo implements BaseModel {

        private String skuId;
        private String skuName;
        /**
         * commission and referPrice are strings, so any numeric use needs parsing by the caller.
         */
        private String commission;
        private String referPrice;
        private String picUrl;
        /**
         * Starts false; a plain mutable flag that the other fields never affect.
         */
        private boolean select;

        public String getCommission() {
            return commission;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getReferPrice() {
            return referPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setReferPrice(String referPrice) {
            this.referPrice = referPrice;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }
    }
}
