/*
 * Response model for a list of refunds. Each RefundListBean carries employee name and id, two deal
 * codes, a generation time, two refund ids and a list of refunded items as ItemListBean. No list
 * is created up front, so getRefundList and getItemList return null until their setters run, and
 * callers must check for null before iterating.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AfterOrderListResponse implements Serializable, BaseModel {

    /**
     * Null until set, so an unset response and an empty refund list look different to callers:
     * null versus size 0.
     */
    private List<RefundListBean> refundList;

    public List<RefundListBean> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundListBean> refundList) {
        this.refundList = refundList;
    }

    /**
     * The int fields below are primitives, so they read 0 until set; a zero id or time cannot be
     * told apart from one that was never assigned.
     */
    public static class RefundListBean implements Serializable, BaseModel {

        private String employeeName;
        private String employeeID;
        private String bDealCode;
        private String dealCode;
        /**
         * Held as int, unlike the String field of the same name in AfterSaleDealInfo, so only
         * values within the int range fit here.
         */
        private int refundGenTime;
        private int refundEntityId;
        private int brefundId;
        /**
         * Null until setItemList runs.
         */
        private List<ItemListBean> itemList;

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeeID() {
            return employeeID;
        }

        public void setEmployeeID(String employeeID) {
            this.employeeID = employeeID;
        }

        public String getBDealCode() {
            return bDealCode;
        }

        public void setBDealCode(String bDealCode) {
            this.bDealCode = bDealCode;
        }

        public String getDealCode() {
            return dealCode;
        }

        public void setDealCode(String dealCode) {
            this.dealCode = dealCode;
        }

        public int getRefundGenTime() {
            return refundGenTime;
        }

        public void setRefundGenTime(int refundGenTime) {
            this.refundGenTime = refundGenTime;
        }

        public int getRefundEntityId() {
            return refundEntityId;
        }

        public void setRefundEntityId(int refundEntityId) {
            this.refundEntityId = refundEntityId;
        }

        public int getBrefundId() {
            return brefundId;
        }

        public void setBrefundId(int brefundId) {
            this.brefundId = brefundId;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One refunded item: a type code, a title, a payment total, a trade id and a refund count,
         * all primitive except the title, so unset numbers read 0.
         */
        public static class ItemListBean implements BaseModel {

            private int itemType;
            private String itemTitle;
            /**
             * Kept as int like the other amounts here, so any fractional amount cannot be held;
             * only whole values within the int range fit.
             */
            private int totalPayment;
            private int tradeId;
            private int refundNum;

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public int getTotalPayment() {
                return totalPayment;
            }

            public void setTotalPayment(int totalPayment) {
                this.totalPayment = totalPayment;
            }

            public int getTradeId() {
                return tradeId;
            }

            public void setTradeId(int tradeId) {
                this.tradeId = tradeId;
            }

            public int getRefundNum() {
                return refundNum;
            }

            public void setRefundNum(int refundNum) {
                this.refundNum = refundNum;
            }
        }
    }
}
