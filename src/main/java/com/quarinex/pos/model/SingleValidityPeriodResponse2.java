/*
 * Models a reply whose result is a list of entries, each with a code, a desc, a goods code and a
 * list of detail rows. A detail row carries goods, dept, barcode, batch, validity and date
 * strings, plus an int amount and a local count. Unlike SingleValidityPeriodResponse, which holds
 * one result object, result here is a list, and the detail amount is returned as stored with no
 * scaling. Every member is a direct field accessor, and all three classes implement Serializable
 * and BaseModel.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SingleValidityPeriodResponse2 implements BaseModel, Serializable {

    /**
     * Null until set. An empty list and a null list are distinct states, and callers must handle
     * both before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable,BaseModel{

        /**
         * code and desc are stored exactly as given. Nothing in this class reads or compares them,
         * so any meaning attached to their values lies with the caller.
         */
        private String code;
        private String desc;
        private String goodsCode;
        private List<DetailListBean> detailList;

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        /**
         * Shares its role and several fields with
         * SingleValidityPeriodResponse.ResultBean.DetailBean but is a separate type. Values can
         * only move between the two by copying field by field.
         */
        public static class DetailListBean implements Serializable,BaseModel{

            private String goodsCode;
            private String goodsName;
            private String sourceType;
            private String validityState;
            private String validityBarCode;
            private int amount;
            private String barCode;
            private String valiBatchNum;
            private String deptCode;
            private String deptName;
            private String productDate;// 生产日期
            private String expirateDate;// 过期日期

            /**
             * count starts at 0 and changes only through setCount; no method here derives it from
             * amount.
             */
            private int count = 0;

            /**
             * Returns the raw stored amount. The similarly named DetailBean.getAmount divides by
             * 10000, so a value taken from one class must not be fed to the other unchanged.
             */
            public int getAmount() {
                return amount;
            }

            public String getBarCode() {
                return barCode;
            }

            public int getCount() {
                return count;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getProductDate() {
                return productDate;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getValiBatchNum() {
                return valiBatchNum;
            }

            public String getValidityBarCode() {
                return validityBarCode;
            }

            public String getValidityState() {
                return validityState;
            }

            public String getExpirateDate() {
                return expirateDate;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setProductDate(String productDate) {
                this.productDate = productDate;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public void setValiBatchNum(String valiBatchNum) {
                this.valiBatchNum = valiBatchNum;
            }

            public void setValidityBarCode(String validityBarCode) {
                this.validityBarCode = validityBarCode;
            }

            public void setValidityState(String validityState) {
                this.validityState = validityState;
            }

            public void setExpirateDate(String expirateDate) {
                this.expirateDate = expirateDate;
            }
        }
    }
}
