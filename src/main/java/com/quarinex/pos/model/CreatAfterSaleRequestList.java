/*
 * Describes one after-sale line: bind id and sequence, refund quantity, total payment, trade id
 * and batch details, plus a list of sub-items that repeat the quantity, payment, trade and batch
 * fields without the bind fields. Both lists start empty, and their getters return the live
 * references.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class CreatAfterSaleRequestList implements BaseModel {

    private int bindId;
    private int bindSeq;
    private ArrayList<BatchInfo> itemBatchInfo = new ArrayList<>();
    private int refundNum;
    private ArrayList<RequestSubmitInfo> subItemList = new ArrayList<>();
    /**
     * Neither refundNum nor totalPayment is checked against the batch or sub-item entries, and
     * both read 0 when unset.
     */
    private int totalPayment;
    /**
     * tradeId is a long, while the bind fields and amounts are ints.
     */
    private long tradeId;

    public int getBindId() {
        return bindId;
    }

    public int getBindSeq() {
        return bindSeq;
    }

    public ArrayList<BatchInfo> getItemBatchInfo() {
        return itemBatchInfo;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public ArrayList<RequestSubmitInfo> getSubItemList() {
        return subItemList;
    }

    public int getTotalPayment() {
        return totalPayment;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public void setBindSeq(int bindSeq) {
        this.bindSeq = bindSeq;
    }

    public void setItemBatchInfo(ArrayList<BatchInfo> itemBatchInfo) {
        this.itemBatchInfo = itemBatchInfo;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public void setSubItemList(ArrayList<RequestSubmitInfo> subItemList) {
        this.subItemList = subItemList;
    }

    public void setTotalPayment(int totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * Sub-item of a line, with its own batch list, quantity, payment and trade id; like the outer
     * class, it implements BaseModel but not Serializable.
     */
    public static class RequestSubmitInfo implements BaseModel {

        private ArrayList<BatchInfo> itemBatchInfo = new ArrayList<>();
        private int refundNum;
        private int totalPayment;
        private long tradeId;

        public ArrayList<BatchInfo> getItemBatchInfo() {
            return itemBatchInfo;
        }

        public int getRefundNum() {
            return refundNum;
        }

        public int getTotalPayment() {
            return totalPayment;
        }

        public long getTradeId() {
            return tradeId;
        }

        public void setItemBatchInfo(ArrayList<BatchInfo> itemBatchInfo) {
            this.itemBatchInfo = itemBatchInfo;
        }

        public void setRefundNum(int refundNum) {
            this.refundNum = refundNum;
        }

        public void setTotalPayment(int totalPayment) {
            this.totalPayment = totalPayment;
        }

        public void setTradeId(long tradeId) {
            this.tradeId = tradeId;
        }
    }
}
