/*
 * Holds the result of confirming an order: payable amounts, discounts, points figures, order
 * identifiers, item lines, coupons and promotion rules, the last four as nested SkuListBean,
 * Coupon, Rule, HitRule and Score records. Every class here implements BaseModel and Serializable,
 * so a whole response, nested lists included, can go through Java serialization as long as each
 * list instance assigned is serializable. Most members are plain getters and setters over private
 * fields; only getShouldPay, isShouldPayNull, isRemovePm and Coupon.getCouponTypeName work out a
 * value. No arithmetic happens here: most amounts stay as the strings they were set with, while
 * CashBackMoney and Coupon.Price are ints.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderResponse implements BaseModel, Serializable {

    /**
     * CouponList and PromotionRuleList start as empty lists, so their getters return a non-null
     * list unless a setter was given null; SkuList has no initializer and stays null until
     * setSkuList is called.
     */
    private ArrayList<Coupon> CouponList = new ArrayList<>();
    private String CouponPayment;
    private String GiftPrice;
    private String MaxSore;
    private String OrderRebate;
    private String OrderRebateType;
    private String OrderRebateValue;
    private String PromotionPrice;
    private ArrayList<Rule> PromotionRuleList = new ArrayList<>();
    private String RealPay;
    private String Score;
    private String ScorePayment;
    private String ShouldPay;
    /**
     * CashBackMoney is an int, unlike the other amounts, and reads 0 when never set.
     */
    private int CashBackMoney;
    private List<SkuListBean> SkuList;
    private String VipRebate;
    private String erpOrderId;
    private String out_trade_no;
    private String orderId;
    /**
     * RemovePm is read two ways: getRemovePm returns the raw string and isRemovePm turns it into a
     * flag.
     */
    private String RemovePm;
    /**
     * The type Score here is the nested class below, not the String field named Score; Java keeps
     * type names and variable names apart, so both can exist side by side.
     */
    private Score ScoreInfo;

    public int getCashBackMoney() {
        return CashBackMoney;
    }

    /**
     * Returns the live list, not a copy, so adding or removing coupons through it changes this
     * response.
     */
    public ArrayList<Coupon> getCouponList() {
        return CouponList;
    }

    public String getCouponPayment() {
        return CouponPayment;
    }

    public String getErpOrderId() {
        return erpOrderId;
    }

    public String getGiftPrice() {
        return GiftPrice;
    }

    public String getMaxSore() {
        return MaxSore;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderRebate() {
        return OrderRebate;
    }

    public String getOrderRebateType() {
        return OrderRebateType;
    }

    public String getOrderRebateValue() {
        return OrderRebateValue;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPromotionPrice() {
        return PromotionPrice;
    }

    public ArrayList<Rule> getPromotionRuleList() {
        return PromotionRuleList;
    }

    public String getRealPay() {
        return RealPay;
    }

    public String getRemovePm() {
        return RemovePm;
    }

    public String getScore() {
        return Score;
    }

    public Score getScoreInfo() {
        return ScoreInfo;
    }

    public String getScorePayment() {
        return ScorePayment;
    }

    /**
     * Reports a missing value as "0", so through this getter a caller cannot tell absent from
     * zero; isShouldPayNull keeps that distinction. Example: with ShouldPay null this returns "0";
     * with "12.50" it returns "12.50".
     */
    public String getShouldPay() {
        return ShouldPay == null ? "0" : ShouldPay;
    }

    public List<SkuListBean> getSkuList() {
        return SkuList;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getSkuList.
     */
    public void setSkuList(List<SkuListBean> skuList) {
        SkuList = skuList;
    }

    public String getVipRebate() {
        return VipRebate;
    }

    /**
     * Yields true when RemovePm is null, empty or exactly "0", and false for any other text.
     * Example: "0" gives true, "1" gives false, and an unset field gives true, so the default
     * reading is true.
     */
    public boolean isRemovePm() {
        if (!TextUtils.isEmpty(RemovePm)) {
            return RemovePm.equals("0") ? true : false;
        }
        return true;
    }

    /**
     * Tests the raw field, unlike getShouldPay, so an explicit "0" returns false here while a
     * never-set value returns true.
     */
    public boolean isShouldPayNull() {
        return ShouldPay == null;
    }

    public void setCashBackMoney(int cashBackMoney) {
        CashBackMoney = cashBackMoney;
    }

    /**
     * Passing null here makes getCouponList return null, dropping the empty-list default.
     */
    public void setCouponList(ArrayList<Coupon> couponList) {
        CouponList = couponList;
    }

    public void setCouponPayment(String couponPayment) {
        CouponPayment = couponPayment;
    }

    public void setErpOrderId(String erpOrderId) {
        this.erpOrderId = erpOrderId;
    }

    public void setGiftPrice(String giftPrice) {
        GiftPrice = giftPrice;
    }

    public void setMaxSore(String maxSore) {
        MaxSore = maxSore;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderRebate(String orderRebate) {
        OrderRebate = orderRebate;
    }

    public void setOrderRebateType(String orderRebateType) {
        OrderRebateType = orderRebateType;
    }

    public void setOrderRebateValue(String orderRebateValue) {
        OrderRebateValue = orderRebateValue;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPromotionPrice(String promotionPrice) {
        PromotionPrice = promotionPrice;
    }

    public void setPromotionRuleList(ArrayList<Rule> promotionRuleList) {
        PromotionRuleList = promotionRuleList;
    }

    public void setRealPay(String realPay) {
        RealPay = realPay;
    }

    public void setRemovePm(String removePm) {
        RemovePm = removePm;
    }

    public void setScore(String score) {
        Score = score;
    }

    public void setScoreInfo(Score scoreInfo) {
        ScoreInfo = scoreInfo;
    }

    public void setScorePayment(String scorePayment) {
        ScorePayment = scorePayment;
    }

    public void setShouldPay(String shouldPay) {
        ShouldPay = shouldPay;
    }

    public void setVipRebate(String vipRebate) {
        VipRebate = vipRebate;
    }

    /**
     * One promotion rule with the items it matched in HitSkuList; like the outer lists, HitSkuList
     * starts empty, so getHitSkuList is non-null unless set to null.
     */
    public static class Rule implements BaseModel, Serializable {

        /**
         * HitFlag is an int and reads 0 until setHitFlag is called.
         */
        private int HitFlag;
        private ArrayList<HitRule> HitSkuList = new ArrayList<>();
        private String RuleDiscountPrice;
        private String RuleId;
        private String RuleName;
        private String RuleOpInfo;
        private String RuleType;
        private String RuleTypeName;
        private String Sequence;
        /**
         * isOpen starts true for each new Rule and changes only through setOpen.
         */
        private boolean isOpen = true;

        public ArrayList<HitRule> getHitSkuList() {
            return HitSkuList;
        }

        public String getRuleDiscountPrice() {
            return RuleDiscountPrice;
        }

        public String getRuleId() {
            return RuleId;
        }

        public String getRuleName() {
            return RuleName;
        }

        public String getRuleOpInfo() {
            return RuleOpInfo;
        }

        public String getRuleType() {
            return RuleType;
        }

        public String getRuleTypeName() {
            return RuleTypeName;
        }

        public String getSequence() {
            return Sequence;
        }

        public int getHitFlag() {
            return HitFlag;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setHitFlag(int hitFlag) {
            HitFlag = hitFlag;
        }

        public void setHitSkuList(ArrayList<HitRule> hitSkuList) {
            HitSkuList = hitSkuList;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setRuleDiscountPrice(String ruleDiscountPrice) {
            RuleDiscountPrice = ruleDiscountPrice;
        }

        public void setRuleId(String ruleId) {
            RuleId = ruleId;
        }

        public void setRuleName(String ruleName) {
            RuleName = ruleName;
        }

        public void setRuleOpInfo(String ruleOpInfo) {
            RuleOpInfo = ruleOpInfo;
        }

        public void setRuleType(String ruleType) {
            RuleType = ruleType;
        }

        public void setRuleTypeName(String ruleTypeName) {
            RuleTypeName = ruleTypeName;
        }

        public void setSequence(String sequence) {
            Sequence = sequence;
        }

    }

    /**
     * One item line matched by a Rule, carrying item code and name, quantity, sequence and
     * amounts, all as strings.
     */
    public static class HitRule implements BaseModel, Serializable {

        private String GoodsCode;
        private String GoodsName;
        private String RuleDiscountPrice;
        private String SaleAmount;
        private String Sequence;
        private String ShouldPay;

        public String getGoodsCode() {
            return GoodsCode;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public String getRuleDiscountPrice() {
            return RuleDiscountPrice;
        }

        public String getSaleAmount() {
            return SaleAmount;
        }

        public String getSequence() {
            return Sequence;
        }

        public String getShouldPay() {
            return ShouldPay;
        }

        public void setGoodsCode(String goodsCode) {
            GoodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public void setRuleDiscountPrice(String ruleDiscountPrice) {
            RuleDiscountPrice = ruleDiscountPrice;
        }

        public void setSaleAmount(String saleAmount) {
            SaleAmount = saleAmount;
        }

        public void setSequence(String sequence) {
            Sequence = sequence;
        }

        public void setShouldPay(String shouldPay) {
            ShouldPay = shouldPay;
        }

    }

    /**
     * A coupon entry; Price, Selected and Type are ints and read 0 when unset, while CouponType is
     * a string code that getCouponTypeName maps to a display label.
     */
    public static class Coupon implements BaseModel, Serializable {

        private String BatchId;
        private String Code;
        private String CouponType;
        private String Desc;
        private String EndDate;
        private String Name;
        private int Price;
        private int Selected;
        private String StartDate;
        private int Type;

        public String getBatchId() {
            return BatchId;
        }

        public String getCode() {
            return Code;
        }

        public String getCouponType() {
            return CouponType;
        }

        /**
         * Compares CouponType with "0", "1" and "2" through TextUtils.equals, which accepts null,
         * and returns the matching fixed label; null or any other code falls through to an empty
         * string instead of throwing. Example: CouponType "2" returns the third label, "3" returns
         * "".
         */
        public String getCouponTypeName() {

            if (TextUtils.equals("0", CouponType)) {
                return "满减券";
            } else if (TextUtils.equals("1", CouponType)) {
                return "抵现券";
            } else if (TextUtils.equals("2", CouponType)) {
                return "折扣券";
            }

            return "";
        }
        public String getDesc() {
            return Desc;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getName() {
            return Name;
        }

        public int getPrice() {
            return Price;
        }

        public int getSelected() {
            return Selected;
        }

        public String getStartDate() {
            return StartDate;
        }

        public int getType() {
            return Type;
        }

        public void setBatchId(String batchId) {
            BatchId = batchId;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setCouponType(String couponType) {
            CouponType = couponType;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setPrice(int price) {
            Price = price;
        }

        public void setSelected(int selected) {
            Selected = selected;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public void setType(int type) {
            Type = type;
        }

    }

    /**
     * Points details held by ScoreInfo; all four values are strings and none is checked or
     * converted here.
     */
    public static class Score implements BaseModel, Serializable {

        private String AvailableScore;
        private String MaxScore;
        private String Ratio;
        private String ScoreAmount;

        public String getAvailableScore() {
            return AvailableScore;
        }

        public String getMaxScore() {
            return MaxScore;
        }

        public String getRatio() {
            return Ratio;
        }

        public String getScoreAmount() {
            return ScoreAmount;
        }

        public void setAvailableScore(String availableScore) {
            AvailableScore = availableScore;
        }

        public void setMaxScore(String maxScore) {
            MaxScore = maxScore;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }

        public void setScoreAmount(String scoreAmount) {
            ScoreAmount = scoreAmount;
        }

    }

    /**
     * One line of the confirmed order, with barcode, item identifiers, prices, rebate, cash back
     * and payable amount, all kept as strings exactly as set.
     */
    public static class SkuListBean implements BaseModel, Serializable {

        private String BaseBarCode;
        private String CashBack;
        private String GoodsCode;
        private String GoodsName;
        private String GoodsType;
        private String LineRebate;
        private String PmPrice;
        private String SaleAmount;
        private String SalePrice;
        private String Sequence;
        private String ShouldPay;
        private String SkuId;
        private String TrademanName;

        public String getBaseBarCode() {
            return BaseBarCode;
        }

        public String getCashBack() {
            return CashBack;
        }

        public String getGoodsCode() {
            return GoodsCode;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public String getGoodsType() {
            return GoodsType;
        }

        public String getLineRebate() {
            return LineRebate;
        }

        public String getPmPrice() {
            return PmPrice;
        }

        public String getSaleAmount() {
            return SaleAmount;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public String getSequence() {
            return Sequence;
        }

        public String getShouldPay() {
            return ShouldPay;
        }

        public String getSkuId() {
            return SkuId;
        }

        public String getTrademanName() {
            return TrademanName;
        }

        public void setBaseBarCode(String baseBarCode) {
            BaseBarCode = baseBarCode;
        }

        public void setCashBack(String cashBack) {
            CashBack = cashBack;
        }

        public void setGoodsCode(String goodsCode) {
            GoodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public void setGoodsType(String goodsType) {
            GoodsType = goodsType;
        }

        public void setLineRebate(String lineRebate) {
            LineRebate = lineRebate;
        }

        public void setPmPrice(String pmPrice) {
            PmPrice = pmPrice;
        }

        public void setSaleAmount(String saleAmount) {
            SaleAmount = saleAmount;
        }

        public void setSalePrice(String salePrice) {
            SalePrice = salePrice;
        }

        public void setSequence(String sequence) {
            Sequence = sequence;
        }

        public void setShouldPay(String shouldPay) {
            ShouldPay = shouldPay;
        }

        public void setSkuId(String skuId) {
            SkuId = skuId;
        }

        public void setTrademanName(String trademanName) {
            TrademanName = trademanName;
        }

    }

}
