/*
 * Cashier list item holding a pay type number and two BxhModel option blocks, named left and
 * right. Each block carries an instalment label, an instalment count, a service charge string, a
 * total amount, and independent enable and select flags. getOrder returns the constant 5.
 */
package com.quarinex.appcashier.model;

import cashier.CashierItem;

import base.BaseModel;

/**
 * 本息贷传值信息
 */

public class BxhPayModel implements CashierItem, BaseModel {

    /**
     * Starts at 60 and stays there unless setPayType replaces it.
     */
    private int payType = 60;

    /**
     * Both option blocks are null until their setters run, so readers must check before
     * dereferencing.
     */
    private BxhModel leftModel;

    private BxhModel rightModel;

    public BxhModel getLeftModel() {
        return leftModel;
    }

    public int getPayType() {
        return payType;
    }

    public BxhModel getRightModel() {
        return rightModel;
    }

    public void setLeftModel(BxhModel leftModel) {
        this.leftModel = leftModel;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRightModel(BxhModel rightModel) {
        this.rightModel = rightModel;
    }

    @Override
    public int getOrder() {
        return 5;
    }

    /**
     * Per-option data. enable and select are separate booleans, and nothing here stops select
     * being true while enable is false.
     */
    public static class BxhModel implements BaseModel {
        private String instalment;
        private int instalmentTotal;
        private String serviceCharge;
        private int totalAmount;
        private boolean enable;
        private boolean select;

        public String getInstalment() {
            return instalment;
        }

        public int getInstalmentTotal() {
            return instalmentTotal;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isSelect() {
            return select;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setInstalment(String instalment) {
            this.instalment = instalment;
        }

        public void setInstalmentTotal(int instalmentTotal) {
            this.instalmentTotal = instalmentTotal;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
