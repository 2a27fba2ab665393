/*
 * Holds the result of an after-sales query: a header of 18 String fields and a list of item rows
 * of type ItemListBean. Every value, amounts and counts included, is kept as a String, so nothing
 * here parses, totals or checks them, and any of them may be null. The item list has no default
 * and stays null until setItemList is called. Neither class implements Serializable, unlike the
 * list responses in this package.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

public class QueryAfterSalesResultModel implements BaseModel {

    /**
     * dealCode : null
     * refundState : null
     * refundEntityCode : null
     * totalConsumeReturn : null
     * refundEntityId : null
     * refundGenTime : null
     * deviceId : null
     * brefundId : null
     * offlineCouponPayment : null
     * uid : null
     * totalCardDiscount : null
     * employeeName : null
     * totalScoreNum : null
     * employeeID : null
     * bDealCode : null
     * scorePayment : null
     * itemList : [{"consumeReturn":null,"tradeScoreNum":null,"itemProductCode":null,"skuId":null,"spuId":null,"shopAssistantName":null,"shopAssistantID":null,"itemOriginalNum":null,"scoreNum":null,"isWeight":null,"astId":null,"tradeId":null,"itemSoldPrice":null,"localProductCode":null,"itemOriginalPrice":null,"itemType":null,"itemAttr":null,"itemBrandId":null,"itemTitle":null,"refundNum":null,"tradeCardDiscount":null,"itemCategoryId":null,"totalPayment":null,"itemErpCode":null,"offlineCouponPayment":null,"scorePayment":null}]
     * extDealCode : null
     * scoreNum : null
     */

    private String dealCode;
    /**
     * Like every header field, a raw String; the setter stores exactly what it gets, with no
     * trimming or allowed-value check.
     */
    private String refundState;
    private String refundEntityCode;
    /**
     * Totals such as totalConsumeReturn, totalCardDiscount and totalScoreNum are text; nothing
     * here sums the itemList values into them, so header and item figures can disagree.
     */
    private String totalConsumeReturn;
    private String refundEntityId;
    /**
     * Kept as text; no date or time parsing happens here, so a caller must parse it in whatever
     * format it arrives.
     */
    private String refundGenTime;
    private String deviceId;
    /**
     * Its accessors are getBrefundId and setBrefundId with a capital B, unlike bDealCode below.
     */
    private String brefundId;
    /**
     * Also present on each ItemListBean; the header and item fields are stored separately and no
     * code here relates them.
     */
    private String offlineCouponPayment;
    private String uid;
    private String totalCardDiscount;
    private String employeeName;
    private String totalScoreNum;
    private String employeeID;
    /**
     * Its accessors keep the lower-case b after get and set, as getbDealCode and setbDealCode.
     */
    private String bDealCode;
    private String scorePayment;
    private String extDealCode;
    /**
     * scoreNum and scorePayment also repeat on each item row; as with offlineCouponPayment, the
     * two levels are independent values.
     */
    private String scoreNum;
    /**
     * No initializer, so this is null rather than empty until setItemList runs; iterate only after
     * a null check.
     */
    private List<ItemListBean> itemList;

    public String getDealCode() {
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getRefundEntityCode() {
        return refundEntityCode;
    }

    public void setRefundEntityCode(String refundEntityCode) {
        this.refundEntityCode = refundEntityCode;
    }

    public String getTotalConsumeReturn() {
        return totalConsumeReturn;
    }

    public void setTotalConsumeReturn(String totalConsumeReturn) {
        this.totalConsumeReturn = totalConsumeReturn;
    }

    public String getRefundEntityId() {
        return refundEntityId;
    }

    public void setRefundEntityId(String refundEntityId) {
        this.refundEntityId = refundEntityId;
    }

    public String getRefundGenTime() {
        return refundGenTime;
    }

    public void setRefundGenTime(String refundGenTime) {
        this.refundGenTime = refundGenTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBrefundId() {
        return brefundId;
    }

    public void setBrefundId(String brefundId) {
        this.brefundId = brefundId;
    }

    public String getOfflineCouponPayment() {
        return offlineCouponPayment;
    }

    public void setOfflineCouponPayment(String offlineCouponPayment) {
        this.offlineCouponPayment = offlineCouponPayment;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTotalCardDiscount() {
        return totalCardDiscount;
    }

    public void setTotalCardDiscount(String totalCardDiscount) {
        this.totalCardDiscount = totalCardDiscount;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getTotalScoreNum() {
        return totalScoreNum;
    }

    public void setTotalScoreNum(String totalScoreNum) {
        this.totalScoreNum = totalScoreNum;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getbDealCode() {
        return bDealCode;
    }

    public void setbDealCode(String bDealCode) {
        this.bDealCode = bDealCode;
    }

    public String getScorePayment() {
        return scorePayment;
    }

    public void setScorePayment(String scorePayment) {
        this.scorePayment = scorePayment;
    }

    public String getExtDealCode() {
        return extDealCode;
    }

    public void setExtDealCode(String extDealCode) {
        this.extDealCode = extDealCode;
    }

    public String getScoreNum() {
        return scoreNum;
    }

    public void setScoreNum(String scoreNum) {
        this.scoreNum = scoreNum;
    }

    /**
     * Returns the stored reference itself, so it may be null, and changes made through the
     * returned list change this object.
     */
    public List<ItemListBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the reference as given, with no copy or null check; passing null puts the field back
     * to its starting state.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One item row of the result; like the header, its 26 fields are all Strings stored as
     * received, with one getter and one setter each and no other logic.
     */
    public static class ItemListBean implements BaseModel{
        /**
         * consumeReturn : null
         * tradeScoreNum : null
         * itemProductCode : null
         * skuId : null
         * spuId : null
         * shopAssistantName : null
         * shopAssistantID : null
         * itemOriginalNum : null
         * scoreNum : null
         * isWeight : null
         * astId : null
         * tradeId : null
         * itemSoldPrice : null
         * localProductCode : null
         * itemOriginalPrice : null
         * itemType : null
         * itemAttr : null
         * itemBrandId : null
         * itemTitle : null
         * refundNum : null
         * tradeCardDiscount : null
         * itemCategoryId : null
         * totalPayment : null
         * itemErpCode : null
         * offlineCouponPayment : null
         * scorePayment : null
         */

        private String consumeReturn;
        /**
         * tradeScoreNum and scoreNum are separate text fields; nothing here derives one from the
         * other.
         */
        private String tradeScoreNum;
        private String itemProductCode;
        private String skuId;
        private String spuId;
        private String shopAssistantName;
        private String shopAssistantID;
        /**
         * Counts such as itemOriginalNum and refundNum are text, so compare them only after
         * parsing: as strings, "10" sorts before "9".
         */
        private String itemOriginalNum;
        private String scoreNum;
        /**
         * Text rather than a boolean, so a check must compare strings and handle null; no allowed
         * values are defined here.
         */
        private String isWeight;
        private String astId;
        private String tradeId;
        /**
         * Prices and payments here are strings with no stated unit or scale; nothing converts
         * them, so any arithmetic needs parsing first.
         */
        private String itemSoldPrice;
        private String localProductCode;
        private String itemOriginalPrice;
        private String itemType;
        private String itemAttr;
        private String itemBrandId;
        private String itemTitle;
        private String refundNum;
        private String tradeCardDiscount;
        private String itemCategoryId;
        /**
         * Not computed from itemSoldPrice and a count; it holds only what was set.
         */
        private String totalPayment;
        private String itemErpCode;
        private String offlineCouponPayment;
        private String scorePayment;

        public String getConsumeReturn() {
            return consumeReturn;
        }

        public void setConsumeReturn(String consumeReturn) {
            this.consumeReturn = consumeReturn;
        }

        public String getTradeScoreNum() {
            return tradeScoreNum;
        }

        public void setTradeScoreNum(String tradeScoreNum) {
            this.tradeScoreNum = tradeScoreNum;
        }

        public String getItemProductCode() {
            return itemProductCode;
        }

        public void setItemProductCode(String itemProductCode) {
            this.itemProductCode = itemProductCode;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getShopAssistantName() {
            return shopAssistantName;
        }

        public void setShopAssistantName(String shopAssistantName) {
            this.shopAssistantName = shopAssistantName;
        }

        public String getShopAssistantID() {
            return shopAssistantID;
        }

        public void setShopAssistantID(String shopAssistantID) {
            this.shopAssistantID = shopAssistantID;
        }

        public String getItemOriginalNum() {
            return itemOriginalNum;
        }

        public void setItemOriginalNum(String itemOriginalNum) {
            this.itemOriginalNum = itemOriginalNum;
        }

        public String getScoreNum() {
            return scoreNum;
        }

        public void setScoreNum(String scoreNum) {
            this.scoreNum = scoreNum;
        }

        public String getIsWeight() {
            return isWeight;
        }

        /**
         * Stores the text as given, so values such as "true" and "1" stay distinct and are not
         * normalized.
         */
        public void setIsWeight(String isWeight) {
            this.isWeight = isWeight;
        }

        public String getAstId() {
            return astId;
        }

        public void setAstId(String astId) {
            this.astId = astId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public String getItemSoldPrice() {
            return itemSoldPrice;
        }

        public void setItemSoldPrice(String itemSoldPrice) {
            this.itemSoldPrice = itemSoldPrice;
        }

        public String getLocalProductCode() {
            return localProductCode;
        }

        public void setLocalProductCode(String localProductCode) {
            this.localProductCode = localProductCode;
        }

        public String getItemOriginalPrice() {
            return itemOriginalPrice;
        }

        public void setItemOriginalPrice(String itemOriginalPrice) {
            this.itemOriginalPrice = itemOriginalPrice;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemAttr() {
            return itemAttr;
        }

        public void setItemAttr(String itemAttr) {
            this.itemAttr = itemAttr;
        }

        public String getItemBrandId() {
            return itemBrandId;
        }

        public void setItemBrandId(String itemBrandId) {
            this.itemBrandId = itemBrandId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        public String getTradeCardDiscount() {
            return tradeCardDiscount;
        }

        public void setTradeCardDiscount(String tradeCardDiscount) {
            this.tradeCardDiscount = tradeCardDiscount;
        }

        public String getItemCategoryId() {
            return itemCategoryId;
        }

        public void setItemCategoryId(String itemCategoryId) {
            this.itemCategoryId = itemCategoryId;
        }

        public String getTotalPayment() {
            return totalPayment;
        }

        public void setTotalPayment(String totalPayment) {
            this.totalPayment = totalPayment;
        }

        public String getItemErpCode() {
            return itemErpCode;
        }

        public void setItemErpCode(String itemErpCode) {
            this.itemErpCode = itemErpCode;
        }

        public String getOfflineCouponPayment() {
            return offlineCouponPayment;
        }

        public void setOfflineCouponPayment(String offlineCouponPayment) {
            this.offlineCouponPayment = offlineCouponPayment;
        }

        public String getScorePayment() {
            return scorePayment;
        }

        /**
         * Like every setter here it overwrites the field without checks, so passing null clears
         * the stored value.
         */
        public void setScorePayment(String scorePayment) {
            this.scorePayment = scorePayment;
        }
    }
}
