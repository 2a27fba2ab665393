/*
 * Holds a list of past deals plus a separate count. Each deal carries its code, cashier, a time, a
 * price and the SKU lines sold in it. The outer object, each deal and each SKU line are plain
 * holders that other code fills through the setters. No method computes or checks anything, so the
 * count and the list are stored independently of each other.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * shape. Adding or renaming fields changes it, and instances serialized before that change can
 * then no longer be read back.
 */
public class OrderListResponse implements Serializable, BaseModel {

    /**
     * Kept apart from bdealList: nothing here makes it equal bdealList.size(), so a count of 5 can
     * sit beside a list of 2.
     */
    private int bdealNum;
    /**
     * Starts null, not empty, so callers must null-check getBdealList() before iterating over it.
     */
    private List<BdealListBean> bdealList;

    public List<BdealListBean> getBdealList() {
        return bdealList;
    }

    public int getBdealNum() {
        return bdealNum;
    }

    public void setBdealList(List<BdealListBean> bdealList) {
        this.bdealList = bdealList;
    }

    public void setBdealNum(int bdealNum) {
        this.bdealNum = bdealNum;
    }

    public static class BdealListBean implements Serializable, BaseModel {

        private String bdealCode;
        private String cashierid;
        /**
         * Stored as an int, whereas OrderReportModel keeps its createTime and payTime in long
         * fields.
         */
        private int genTime;
        private int price;
        /**
         * Null until setSkuList is called; the setter keeps the caller's list itself rather than a
         * copy, so later edits to that list show through here.
         */
        private List<SkuListBean> skuList;

        public String getBdealCode() {
            return bdealCode;
        }

        public String getCashierid() {
            return cashierid;
        }

        public int getGenTime() {
            return genTime;
        }

        public int getPrice() {
            return price;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setBdealCode(String bdealCode) {
            this.bdealCode = bdealCode;
        }

        public void setCashierid(String cashierid) {
            this.cashierid = cashierid;
        }

        public void setGenTime(int genTime) {
            this.genTime = genTime;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public static class SkuListBean implements BaseModel {

            private String name;
            private int num;
            private int skuId;
            private int soldPrice;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public int getSkuId() {
                return skuId;
            }

            public int getSoldPrice() {
                return soldPrice;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSoldPrice(int soldPrice) {
                this.soldPrice = soldPrice;
            }
        }
    }
}
