/*
 * Wraps a list of per-goods batch settings under result and gives each entry helpers that turn its
 * string flags into booleans. Each pair of helpers reads one field: the must-input check is true
 * only for exactly "1", the must-not check only for exactly "0". A null, empty or other value
 * makes both false, a third state the caller must handle. The list starts empty, so getResult is
 * non-null until setResult stores null.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryBatchInfoResponse implements BaseModel, Serializable {

    private ArrayList<QueryBatchInfo> result;

    public QueryBatchInfoResponse() {
        result = new ArrayList<>();
    }

    public ArrayList<QueryBatchInfo> getResult() {
        return result;
    }

    public void setResult(ArrayList<QueryBatchInfo> result) {
        this.result = result;
    }

    /**
     * One goods entry whose fields are all Strings as received; currentDepAmount and isDepAmount
     * have no helper, so callers read them raw.
     */
    public static class QueryBatchInfo implements BaseModel, Serializable {

        private String currentDepAmount;
        private String goodsCode;
        private String isBatchNum;
        private String isDepAmount;
        private String isExpirateDate;
        private String isProductDate;
        private String isValidityCode;

        public String getCurrentDepAmount() {
            return currentDepAmount;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getIsBatchNum() {
            return isBatchNum;
        }

        public String getIsDepAmount() {
            return isDepAmount;
        }

        public String getIsExpirateDate() {
            return isExpirateDate;
        }

        public String getIsProductDate() {
            return isProductDate;
        }

        public String getIsValidityCode() {
            return isValidityCode;
        }

        public void setCurrentDepAmount(String currentDepAmount) {
            this.currentDepAmount = currentDepAmount;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setIsBatchNum(String isBatchNum) {
            this.isBatchNum = isBatchNum;
        }

        public void setIsDepAmount(String isDepAmount) {
            this.isDepAmount = isDepAmount;
        }

        public void setIsExpirateDate(String isExpirateDate) {
            this.isExpirateDate = isExpirateDate;
        }

        public void setIsProductDate(String isProductDate) {
            this.isProductDate = isProductDate;
        }

        public void setIsValidityCode(String isValidityCode) {
            this.isValidityCode = isValidityCode;
        }

        /**
         * 是否必须录入批次号
         */
        public boolean isMustInputBatchNo() {
            // TextUtils.equals accepts null on either side, so a missing isBatchNum gives false
            // instead of throwing: "1" gives true, while "0", "" or null give false.
            return TextUtils.equals("1", isBatchNum);
        }

        /**
         * 是否不用录入批次号
         */
        public boolean isMustNotInputBatchNo() {
            // Not the negation of the check above: with isBatchNum null or "2", both methods
            // return false.
            return TextUtils.equals("0", isBatchNum);
        }

        /**
         * 是否必须录入有效期（生产日期--失效日期）
         */
        public boolean isMustInputProduceDate() {
            // Reads only isProductDate; isExpirateDate is checked separately below, so one entry
            // can require one date and not the other.
            return TextUtils.equals("1", isProductDate);
        }

        /**
         * 是否不用录入有效期（生产日期--失效日期）
         */
        public boolean isMustNotInputProduceDate() {
            return TextUtils.equals("0", isProductDate);
        }


        /**
         * 是否必须录入失效日期
         */
        public boolean isMustInputExpireDate() {
            return TextUtils.equals("1", isExpirateDate);
        }

        /**
         * 是否不用录入失效日期
         */
        public boolean isMustNotInputExpireDate() {
            return TextUtils.equals("0", isExpirateDate);
        }


        /**
         * 是否必须录入食品检疫证明编号
         */
        public boolean isMustInputValidateCode() {
            // Same rule on isValidityCode: only exactly "1" returns true, with no trimming, so "
            // 1" returns false.
            return TextUtils.equals("1", isValidityCode);
        }

        /**
         * 是否不用录入食品检疫证明编号
         */
        public boolean isMustNotInputValidateCode() {
            return TextUtils.equals("0", isValidityCode);
        }
    }


}
