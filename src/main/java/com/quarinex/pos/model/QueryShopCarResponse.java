/*
 * Holds a shopping-cart result in three nested layers: cart totals on the outer object, one
 * SkuListBean per cart line, and ChildInfoBean entries inside a line, each carrying BatchInfoBean
 * records. Every class is a plain mutable bean of private fields with matching getters and
 * setters, and every class implements Serializable and BaseModel. The only logic turns stored
 * codes into flags, such as promotion removal and batch kind, and turns comma-packed batch strings
 * into AddBatchInfo lists. Those conversions read only fields already set, so a caller fills or
 * deserializes the bean first and converts afterwards.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cart-level totals are plain ints that this class never scales or converts; an unset int field
 * reads 0 and an unset reference reads null.
 */
public class QueryShopCarResponse implements Serializable, BaseModel {

    private int DiscountPrice;
    private int RealPay;
    private int RemovePm;
    /**
     * Cart lines in the order supplied; getSkuList returns this same list, not a copy, so edits
     * through it change the response, and it stays null when never set.
     */
    private List<SkuListBean> SkuList;
    private int Source;
    private int TotalNum;
    private int TotalPrice;
    private String PrePick;

    private int scoreflag;

    public int getDiscountPrice() {
        return DiscountPrice;
    }

    public String getPrePick() {
        return PrePick;
    }

    public int getRealPay() {
        return RealPay;
    }

    public int getRemovePm() {
        return RemovePm;
    }

    public int getScoreflag() {
        return scoreflag;
    }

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

    /**
     * True only when RemovePm is exactly 0; any other value, negatives included, gives false. It
     * reads the cart-level field only and ignores the RemovePm on each line.
     */
    public boolean isClearPromotion() {
        return RemovePm == 0;
    }

    public void setDiscountPrice(int DiscountPrice) {
        this.DiscountPrice = DiscountPrice;
    }

    public void setPrePick(String prePick) {
        PrePick = prePick;
    }

    public void setRealPay(int RealPay) {
        this.RealPay = RealPay;
    }

    public void setRemovePm(int RemovePm) {
        this.RemovePm = RemovePm;
    }

    public void setScoreflag(int scoreflag) {
        this.scoreflag = scoreflag;
    }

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
     * One cart line that answers two batch questions: isCommonBatchGoods from its own ValidType
     * and isCombinationBatchGoods from its children. transform2AddBatchInfo converts its own
     * BatchInfo list.
     */
    public static class SkuListBean implements Serializable, BaseModel {

        private int count;
        private String GoodsCode;
        private String GoodsName;
        private int GoodsType;
        private String GoodsUrl;
        private int HandRebate;
        private int HandRebateType;
        private int LineRebate4Show;
        private int MeterageType;
        private int PmPrice;
        private int RemovePm;
        private int ReviseNum;
        private int RevisePrice;
        private int SalePrice;
        /**
         * Declared long, like StockNum, while the price fields are int, so values beyond the int
         * range fit here but narrowing them into an int would truncate.
         */
        private long ShouldPay;
        private String TrademanId;
        private String TrademanName;
        private String Weight;
        /**
         * Children checked by isCombinationBatchGoods, where a null list and an empty list are
         * treated alike.
         */
        private List<ChildInfoBean> ChildInfo;
        private int state;
        private String BaseBarCode;
        private String SpuId;
        private int Sequence;
        /**
         * Spec keys and values are stored as given, and getSpec returns this map itself.
         */
        private Map<String, String> Spec;
        private List<String> PromotionFlag;
        private int SaleAmount;
        private int SaleAmount2;
        private long StockNum;
        private String yijia;
        private String koulv;
        private int scoreflag;

        private int ValidType;     //批次码类型   1 普通的批次商品
        /**
         * Reuses the BatchInfoBean type nested in ChildInfoBean, so line-level and child-level
         * batch records share one shape and one conversion rule.
         */
        private List<ChildInfoBean.BatchInfoBean> BatchInfo;
        private String BatchPricePoint;

        public String getBaseBarCode() {
            return this.BaseBarCode;
        }

        public List<ChildInfoBean.BatchInfoBean> getBatchInfo() {
            return this.BatchInfo;
        }

        public String getBatchPricePoint() {
            return this.BatchPricePoint;
        }

        public List<ChildInfoBean> getChildInfo() {
            return this.ChildInfo;
        }

        public int getCount() {
            return this.count;
        }

        public String getGoodsCode() {
            return this.GoodsCode;
        }

        public String getGoodsName() {
            return this.GoodsName;
        }

        public int getGoodsType() {
            return this.GoodsType;
        }

        public String getGoodsUrl() {
            return this.GoodsUrl;
        }

        public int getHandRebate() {
            return this.HandRebate;
        }

        public int getHandRebateType() {
            return this.HandRebateType;
        }

        public String getKoulv() {
            return this.koulv;
        }

        public int getLineRebate4Show() {
            return this.LineRebate4Show;
        }

        public int getMeterageType() {
            return this.MeterageType;
        }

        public int getPmPrice() {
            return this.PmPrice;
        }

        public List<String> getPromotionFlag() {
            return this.PromotionFlag;
        }

        public int getRemovePm() {
            return this.RemovePm;
        }

        public int getReviseNum() {
            return this.ReviseNum;
        }

        public int getRevisePrice() {
            return this.RevisePrice;
        }

        public int getSaleAmount() {
            return this.SaleAmount;
        }

        public int getSaleAmount2() {
            return this.SaleAmount2;
        }

        public int getSalePrice() {
            return this.SalePrice;
        }

        public int getScoreflag() {
            return this.scoreflag;
        }

        public int getSequence() {
            return this.Sequence;
        }

        public long getShouldPay() {
            return this.ShouldPay;
        }

        public Map<String, String> getSpec() {
            return this.Spec;
        }

        public String getSpuId() {
            return this.SpuId;
        }

        public int getState() {
            return this.state;
        }

        public long getStockNum() {
            return this.StockNum;
        }

        public String getTrademanId() {
            return this.TrademanId;
        }

        public String getTrademanName() {
            return this.TrademanName;
        }

        public int getValidType() {
            return this.ValidType;
        }

        public String getWeight() {
            return this.Weight;
        }

        public String getYijia() {
            return this.yijia;
        }

        /**
         * Same rule as the cart-level check, applied to this line's own RemovePm: 0 gives true,
         * anything else gives false.
         */
        public boolean isClearPromotion() {
            return RemovePm == 0;
        }

        /**
         * Scans the children in order and returns true at the first one whose isValid holds,
         * meaning ValidTypeX equals 1. A null or empty ChildInfo, or children that all hold
         * another value, give false. For example, children with ValidTypeX 0 then 1 return true at
         * the second entry.
         */
        public boolean isCombinationBatchGoods() {
            List<SkuListBean.ChildInfoBean> childInfo = getChildInfo();
            if (childInfo == null || childInfo.isEmpty()) {
                return false;
            }
            for (SkuListBean.ChildInfoBean bean : childInfo) {
                if (bean.isValid()) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Reads this line's own ValidType, not the children, so a line can be true here and false
         * for isCombinationBatchGoods, or the reverse.
         */
        public boolean isCommonBatchGoods() {
            return ValidType == 1;
        }

        public void setBaseBarCode(String BaseBarCode) {
            this.BaseBarCode = BaseBarCode;
        }

        public void setBatchInfo(List<ChildInfoBean.BatchInfoBean> batchInfo) {
            this.BatchInfo = batchInfo;
        }

        public void setBatchPricePoint(String batchPricePoint) {
            this.BatchPricePoint = batchPricePoint;
        }

        public void setChildInfo(List<ChildInfoBean> ChildInfo) {
            this.ChildInfo = ChildInfo;
        }

        public void setCount(int count) {
            this.count = count;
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

        public void setKoulv(String koulv) {
            this.koulv = koulv;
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

        public void setPromotionFlag(List<String> PromotionFlag) {
            this.PromotionFlag = PromotionFlag;
        }

        public void setRemovePm(int RemovePm) {
            this.RemovePm = RemovePm;
        }

        public void setReviseNum(int ReviseNum) {
            this.ReviseNum = ReviseNum;
        }

        public void setRevisePrice(int RevisePrice) {
            this.RevisePrice = RevisePrice;
        }

        public void setSaleAmount(int saleAmount) {
            this.SaleAmount = saleAmount;
        }

        public void setSaleAmount2(int saleAmount2) {
            this.SaleAmount2 = saleAmount2;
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

        public void setShouldPay(long ShouldPay) {
            this.ShouldPay = ShouldPay;
        }

        public void setSpec(Map<String, String> Spec) {
            this.Spec = Spec;
        }

        public void setSpuId(String SpuId) {
            this.SpuId = SpuId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStockNum(long StockNum) {
            this.StockNum = StockNum;
        }

        public void setTrademanId(String TrademanId) {
            this.TrademanId = TrademanId;
        }

        public void setTrademanName(String TrademanName) {
            this.TrademanName = TrademanName;
        }

        public void setValidType(int validType) {
            this.ValidType = validType;
        }

        public void setWeight(String Weight) {
            this.Weight = Weight;
        }

        public void setYijia(String yijia) {
            this.yijia = yijia;
        }

        /**
         * Builds a new list on every call, so the result is never null and edits to it do not
         * touch BatchInfo; a null or empty BatchInfo returns that empty list at once.
         */
        public List<AddBatchInfo> transform2AddBatchInfo() {
            List<AddBatchInfo> list = new ArrayList<>();
            if (getBatchInfo() == null || getBatchInfo().isEmpty()) {
                return list;
            }
            for (ChildInfoBean.BatchInfoBean bean : getBatchInfo()) {
                String batchNo = bean.getBatchNo();
                // TextUtils.isEmpty is true for both null and the empty string, so records without
                // a batch string are skipped rather than split.
                if (TextUtils.isEmpty(batchNo)) {
                    continue;
                }
                // An accepted string splits on commas into parts taken in order as batch number,
                // start time, end time, barcode and validity state, and Num is copied across
                // unchanged. Example: "B1,t0,t1,V9,2" with Num 3 gives BatchNo B1, StartTime t0,
                // EndTime t1, ValBarCode V9, ValidityState 2 and Number 3.
                String[] ss = batchNo.split(",");
                // Any other part count is dropped without notice. String.split discards trailing
                // empty parts, so "B1,t0,t1,V9," yields four parts and is skipped, while an empty
                // middle part, as in "B1,,t1,V9,2", still counts and passes through as an empty
                // string.
                if (ss.length == 5) {
                    AddBatchInfo info = new AddBatchInfo();
                    info.setBatchNo(ss[0]);
                    info.setStartTime(ss[1]);
                    info.setEndTime(ss[2]);
                    info.setValBarCode(ss[3]);
                    info.setValidityState(ss[4]);
                    info.setNumber(bean.getNum());
                    list.add(info);
                }
            }
            return list;
        }

        public static class ChildInfoBean implements Serializable, BaseModel {

            private int Amount;
            @SerializedName("BatchInfo")
            private List<BatchInfoBean> BatchInfoX;
            @SerializedName("GoodsCode")
            private String GoodsCodeX;
            @SerializedName("GoodsName")
            private String GoodsNameX;
            @SerializedName("MeterageType")
            private int MeterageTypeX;
            @SerializedName("ValidType")
            private int ValidTypeX;
            @SerializedName("Weight")
            private String WeightX;

            public int getAmount() {
                return this.Amount;
            }

            public List<BatchInfoBean> getBatchInfoX() {
                return this.BatchInfoX;
            }

            public String getGoodsCodeX() {
                return this.GoodsCodeX;
            }

            public String getGoodsNameX() {
                return this.GoodsNameX;
            }

            public int getMeterageTypeX() {
                return this.MeterageTypeX;
            }

            public int getValidTypeX() {
                return this.ValidTypeX;
            }

            public String getWeightX() {
                return this.WeightX;
            }

            /**
             * True only when ValidTypeX equals 1; isCombinationBatchGoods applies this test to
             * each child.
             */
            public boolean isValid() {
                return ValidTypeX == 1;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public void setBatchInfoX(List<BatchInfoBean> BatchInfoX) {
                this.BatchInfoX = BatchInfoX;
            }

            public void setGoodsCodeX(String GoodsCodeX) {
                this.GoodsCodeX = GoodsCodeX;
            }

            public void setGoodsNameX(String GoodsNameX) {
                this.GoodsNameX = GoodsNameX;
            }

            public void setMeterageTypeX(int MeterageTypeX) {
                this.MeterageTypeX = MeterageTypeX;
            }

            public void setValidTypeX(int validTypeX) {
                this.ValidTypeX = validTypeX;
            }

            public void setWeightX(String WeightX) {
                this.WeightX = WeightX;
            }

            /**
             * Same conversion as the line-level transform2AddBatchInfo, applied to this child's
             * BatchInfoX: a fresh list each call, null or empty strings skipped, and only
             * five-part comma strings kept.
             */
            public List<AddBatchInfo> transform2AddBatchInfo() {
                List<AddBatchInfo> list = new ArrayList<>();
                if (getBatchInfoX() == null || getBatchInfoX().isEmpty()) {
                    return list;
                }
                for (BatchInfoBean bean : getBatchInfoX()) {
                    String batchNo = bean.getBatchNo();
                    if (TextUtils.isEmpty(batchNo)) {
                        continue;
                    }
                    String[] ss = batchNo.split(",");
                    if (ss.length == 5) {
                        AddBatchInfo info = new AddBatchInfo();
                        info.setBatchNo(ss[0]);
                        info.setStartTime(ss[1]);
                        info.setEndTime(ss[2]);
                        info.setValBarCode(ss[3]);
                        info.setValidityState(ss[4]);
                        info.setNumber(bean.getNum());
                        list.add(info);
                    }
                }
                return list;
            }

            /**
             * A batch record. The transform2AddBatchInfo methods accept a BatchNo only when it
             * splits into five comma parts, and Num becomes the AddBatchInfo number.
             */
            public static class BatchInfoBean implements Serializable, BaseModel {

                private String BatchNo;
                private int Num;

                public String getBatchNo() {
                    return this.BatchNo;
                }

                public int getNum() {
                    return this.Num;
                }

                public void setBatchNo(String BatchNo) {
                    this.BatchNo = BatchNo;
                }

                public void setNum(int Num) {
                    this.Num = Num;
                }
            }
        }
    }
}
