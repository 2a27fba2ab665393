/*
 * Wraps a cashier payment summary. The outer object holds one ResultBean, which carries int sale,
 * paid, unpaid and change figures, a pay number, a sale tag and two payment lists. It only stores
 * values; it computes nothing and checks no relation between the amounts.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

public class CashierPaidInfo implements BaseModel{

    /**
     * Null until setResult is called, so callers of getResult must handle null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements BaseModel{

        /**
         * The money figures are plain ints. Nothing here keeps paid plus unpaid equal to the sale
         * amount or derives the change.
         */
        private int changMoney;
        private String paynumber;
        private int saleMoney;
        private int paidMoney;
        private int unpaidMoney;
        private int saleTag;
        /**
         * Both lists are returned as the stored references and stay null until set; the accessors
         * keep the lowercase p of oldpaidList.
         */
        private List<PaidListBean> paidList;
        private List<OldPaidListBean> oldpaidList;

        public int getChangMoney() {
            return changMoney;
        }

        public void setChangMoney(int changMoney) {
            this.changMoney = changMoney;
        }

        public String getPaynumber() {
            return paynumber;
        }

        public void setPaynumber(String paynumber) {
            this.paynumber = paynumber;
        }

        public int getSaleMoney() {
            return saleMoney;
        }

        public void setSaleMoney(int saleMoney) {
            this.saleMoney = saleMoney;
        }

        public int getPaidMoney() {
            return paidMoney;
        }

        public void setPaidMoney(int paidMoney) {
            this.paidMoney = paidMoney;
        }

        public int getUnpaidMoney() {
            return unpaidMoney;
        }

        public void setUnpaidMoney(int unpaidMoney) {
            this.unpaidMoney = unpaidMoney;
        }

        public int getSaleTag() {
            return saleTag;
        }

        public void setSaleTag(int saleTag) {
            this.saleTag = saleTag;
        }

        public List<PaidListBean> getPaidList() {
            return paidList;
        }

        public void setPaidList(List<PaidListBean> paidList) {
            this.paidList = paidList;
        }

        public List<OldPaidListBean> getOldpaidList() {
            return oldpaidList;
        }

        public void setOldpaidList(List<OldPaidListBean> oldpaidList) {
            this.oldpaidList = oldpaidList;
        }
    }
}
