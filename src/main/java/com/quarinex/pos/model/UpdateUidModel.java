/*
 * Holds one order's header figures and its item lines as plain mutable values. The outer object
 * keeps the order totals, the payment figures, a remark, a source code and a flag, and the nested
 * SkuListBean type keeps one entry per item in SkuList. Nothing here computes or checks anything:
 * each setter stores its argument and each getter returns it. Keeping TotalNum, TotalPrice,
 * DiscountPrice and RealPay consistent with the lines is therefore up to the caller.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

/**
 * The int fields start at zero and the String and List fields start at null. A getter cannot tell
 * an unset value from one set to zero, and getSkuList returns null until setSkuList is called.
 */
public class UpdateUidModel implements BaseModel {

    /**
     * Field names keep their leading capitals, which differ from the bean property names the
     * getters imply (getDiscountPrice gives discountPrice). Renaming a field changes what
     * reflection sees, even though the accessors stay the same.
     */
    private int DiscountPrice;
    private int RealPay;
    private String Remark;
    private int Source;
    private int TotalNum;
    private int TotalPrice;
    /**
     * This order-level scoreflag is separate from the one on each SkuListBean, and setting one
     * never changes the other.
     */
    private int scoreflag;
    private List<SkuListBean> SkuList;

    public int getDiscountPrice() {
        return DiscountPrice;
    }

    public int getRealPay() {
        return RealPay;
    }

    public String getRemark() {
        return Remark;
    }

    public int getScoreflag() {
        return scoreflag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing lines through it changes
     * this model.
     */
    public List<SkuListBean> getSkuList() {
        return SkuList;
    }

    public int getSource() {
        return Source;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public int getTotalPrice() {
        return TotalPrice;
    }

    public void setDiscountPrice(int DiscountPrice) {
        this.DiscountPrice = DiscountPrice;
    }

    public void setRealPay(int RealPay) {
        this.RealPay = RealPay;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setScoreflag(int scoreflag) {
        this.scoreflag = scoreflag;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here.
     */
    public void setSkuList(List<SkuListBean> SkuList) {
        this.SkuList = SkuList;
    }

    public void setSource(int Source) {
        this.Source = Source;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public void setTotalPrice(int TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    /**
     * One item line of the order. Like the outer class it only stores values, and line fields such
     * as SaleAmount, SalePrice and ShouldPay are not derived from one another here.
     */
    public static class SkuListBean implements BaseModel {

        private String BaseBarCode;
        /**
         * BatchInfo, ChildInfo and PromotionFlag are typed Object, so no shape is enforced and
         * readers must cast whatever was stored.
         */
        private Object BatchInfo;
        private String BatchPricePoint;
        private Object ChildInfo;
        private String GoodsCode;
        private String GoodsName;
        private int GoodsType;
        private String GoodsUrl;
        private int HandRebate;
        private int HandRebateType;
        private int LineRebate4Show;
        private int MeterageType;
        private int PmPrice;
        private Object PromotionFlag;
        private int ReviseNum;
        private int RevisePrice;
        private int SaleAmount;
        private int SalePrice;
        private int scoreflag;
        /**
         * Sequence is stored as given, and nothing here keeps it unique or in order across the
         * lines of SkuList.
         */
        private int Sequence;
        private int ShouldPay;
        private String TrademanId;
        private String TrademanName;
        private int ValidType;
        /**
         * Weight is kept as text, unlike the int quantity and price fields, and it is never parsed
         * here.
         */
        private String Weight;

        public String getBaseBarCode() {
            return BaseBarCode;
        }

        /**
         * Returns whatever object was passed to setBatchInfo, or null if it was never set.
         */
        public Object getBatchInfo() {
            return BatchInfo;
        }

        public String getBatchPricePoint() {
            return BatchPricePoint;
        }

        public Object getChildInfo() {
            return ChildInfo;
        }

        public String getGoodsCode() {
            return GoodsCode;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public int getGoodsType() {
            return GoodsType;
        }

        public String getGoodsUrl() {
            return GoodsUrl;
        }

        public int getHandRebate() {
            return HandRebate;
        }

        public int getHandRebateType() {
            return HandRebateType;
        }

        public int getLineRebate4Show() {
            return LineRebate4Show;
        }

        public int getMeterageType() {
            return MeterageType;
        }

        public int getPmPrice() {
            return PmPrice;
        }

        public Object getPromotionFlag() {
            return PromotionFlag;
        }

        public int getReviseNum() {
            return ReviseNum;
        }

        public int getRevisePrice() {
            return RevisePrice;
        }

        public int getSaleAmount() {
            return SaleAmount;
        }

        public int getSalePrice() {
            return SalePrice;
        }

        public int getScoreflag() {
            return scoreflag;
        }

        public int getSequence() {
            return Sequence;
        }

        public int getShouldPay() {
            return ShouldPay;
        }

        public String getTrademanId() {
            return TrademanId;
        }

        public String getTrademanName() {
            return TrademanName;
        }

        public int getValidType() {
            return ValidType;
        }

        public String getWeight() {
            return Weight;
        }

        public void setBaseBarCode(String BaseBarCode) {
            this.BaseBarCode = BaseBarCode;
        }

        public void setBatchInfo(Object BatchInfo) {
            this.BatchInfo = BatchInfo;
        }

        public void setBatchPricePoint(String BatchPricePoint) {
            this.BatchPricePoint = BatchPricePoint;
        }

        public void setChildInfo(Object ChildInfo) {
            this.ChildInfo = ChildInfo;
        }

        public void setGoodsCode(String GoodsCode) {
            this.GoodsCode = GoodsCode;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public void setGoodsType(int GoodsType) {
            this.GoodsType = GoodsType;
        }

        public void setGoodsUrl(String GoodsUrl) {
            this.GoodsUrl = GoodsUrl;
        }

        public void setHandRebate(int HandRebate) {
            this.HandRebate = HandRebate;
        }

        public void setHandRebateType(int HandRebateType) {
            this.HandRebateType = HandRebateType;
        }

        public void setLineRebate4Show(int LineRebate4Show) {
            this.LineRebate4Show = LineRebate4Show;
        }

        public void setMeterageType(int MeterageType) {
            this.MeterageType = MeterageType;
        }

        public void setPmPrice(int PmPrice) {
            this.PmPrice = PmPrice;
        }

        public void setPromotionFlag(Object PromotionFlag) {
            this.PromotionFlag = PromotionFlag;
        }

        public void setReviseNum(int ReviseNum) {
            this.ReviseNum = ReviseNum;
        }

        public void setRevisePrice(int RevisePrice) {
            this.RevisePrice = RevisePrice;
        }

        public void setSaleAmount(int SaleAmount) {
            this.SaleAmount = SaleAmount;
        }

        public void setSalePrice(int SalePrice) {
            this.SalePrice = SalePrice;
        }

        public void setScoreflag(int scoreflag) {
            this.scoreflag = scoreflag;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }

        public void setShouldPay(int ShouldPay) {
            this.ShouldPay = ShouldPay;
        }

        public void setTrademanId(String TrademanId) {
            this.TrademanId = TrademanId;
        }

        public void setTrademanName(String TrademanName) {
            this.TrademanName = TrademanName;
        }

        public void setValidType(int ValidType) {
            this.ValidType = ValidType;
        }

        /**
         * Stores the text unchanged, so a null or empty weight is accepted.
         */
        public void setWeight(String Weight) {
            this.Weight = Weight;
        }
    }
}
