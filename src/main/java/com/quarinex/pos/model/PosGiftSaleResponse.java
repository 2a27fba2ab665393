/*
 * Models a nested response: a result holds two int prices and a list of rules. Each rule carries
 * its own sku list and a list of stages, and each stage holds a sku list of that same SkuListBean
 * type. Every class is a mutable getter/setter bean. The only logic sits in RuleinfonewBean, whose
 * two list getters return a new empty list when the field is null, and whose getters carry
 * fastjson @JSONField names. Stage, StageMode and OrderStageValue appear as separate fields at
 * rule, sku and ruleinfo level, so setting one level leaves the others unchanged.
 */
package com.quarinex.pos.model;

import com.alibaba.fastjson.annotation.JSONField;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PosGiftSaleResponse implements Serializable ,BaseModel{

    /**
     * Null until setResult is called, so callers must check getResult before reading DiscountPrice
     * or PayPrice.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable ,BaseModel{

        /**
         * Both prices are ints that default to 0, so an unset price reads as zero.
         */
        private int DiscountPrice;
        private int PayPrice;
        /**
         * May be null. Unlike the lists in RuleinfonewBean, this getter returns the field as it
         * is.
         */
        private List<RuleListBean> RuleList;

        public int getDiscountPrice() {
            return DiscountPrice;
        }

        public int getPayPrice() {
            return PayPrice;
        }

        public List<RuleListBean> getRuleList() {
            return RuleList;
        }

        public void setDiscountPrice(int DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public void setPayPrice(int PayPrice) {
            this.PayPrice = PayPrice;
        }

        public void setRuleList(List<RuleListBean> RuleList) {
            this.RuleList = RuleList;
        }

        public static class RuleListBean implements Serializable ,BaseModel{

            private int GiftSendType;
            private int NeedAmount;
            private int RuleId;

            private int NeedMoney;
            private String RuleName;
            private int GiftGrantAmt;
            /**
             * RuleType and RuleTypeName are independent fields; setting one does not update the
             * other.
             */
            private int RuleType;
            private String RuleTypeName;

            /**
             * Rule-level copy. The same name on SkuListBean and RuleinfonewBean holds separate
             * values.
             */
            private int StageMode;
            private List<SkuListBean> SkuList;
            private List<StagesBean> Stages;
            private int OrderStageValue;
            /**
             * Bean-style tools see this as a property named select, because the getter is
             * isSelect() and the setter is setSelect.
             */
            private boolean isSelect;

            public int getGiftGrantAmt() {
                return GiftGrantAmt;
            }

            public int getGiftSendType() {
                return GiftSendType;
            }

            public int getNeedAmount() {
                return NeedAmount;
            }

            public int getNeedMoney() {
                return NeedMoney;
            }

            public int getOrderStageValue() {
                return OrderStageValue;
            }

            public int getRuleId() {
                return RuleId;
            }

            public String getRuleName() {
                return RuleName;
            }

            /**
             * Reads RulePrice, which is declared further down. Java resolves fields by name
             * regardless of where they appear in the class.
             */
            public int getRulePrice() {
                return RulePrice;
            }

            public int getRuleType() {
                return RuleType;
            }

            public String getRuleTypeName() {
                return RuleTypeName;
            }

            public List<SkuListBean> getSkuList() {
                return SkuList;
            }

            public int getStageMode() {
                return StageMode;
            }

            public List<StagesBean> getStages() {
                return Stages;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setGiftGrantAmt(int GiftGrantAmt) {
                this.GiftGrantAmt = GiftGrantAmt;
            }

            public void setGiftSendType(int GiftSendType) {
                this.GiftSendType = GiftSendType;
            }

            public void setNeedAmount(int NeedAmount) {
                this.NeedAmount = NeedAmount;
            }

            public void setNeedMoney(int NeedMoney) {
                this.NeedMoney = NeedMoney;
            }

            public void setOrderStageValue(int OrderStageValue) {
                this.OrderStageValue = OrderStageValue;
            }

            public void setRuleId(int RuleId) {
                this.RuleId = RuleId;
            }

            public void setRuleName(String RuleName) {
                this.RuleName = RuleName;
            }

            public void setRulePrice(int RulePrice) {
                this.RulePrice = RulePrice;
            }

            public void setRuleType(int RuleType) {
                this.RuleType = RuleType;
            }

            public void setRuleTypeName(String RuleTypeName) {
                this.RuleTypeName = RuleTypeName;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSkuList(List<SkuListBean> SkuList) {
                this.SkuList = SkuList;
            }

            public void setStageMode(int StageMode) {
                this.StageMode = StageMode;
            }

            public void setStages(List<StagesBean> Stages) {
                this.Stages = Stages;
            }

            /**
             * Declared after the setters but used by getRulePrice and setRulePrice above; where it
             * sits has no effect on behaviour.
             */
            private int RulePrice;

            /**
             * Shared row type: RuleListBean.getSkuList and StagesBean.getSkuList both return lists
             * of this class.
             */
            public static class SkuListBean implements Serializable ,BaseModel{

                private String SkuId;
                private int Price;
                private int Amount;
                private int Stage;
                private int StageNum;
                private int SendNum;
                private String ValidType;
                private int StageMode;
                /**
                 * Separate from the count field declared further down; getCount and getCount2 each
                 * return their own value.
                 */
                private int count2;
                private String GoodsName;
                private String GoodsCode;
                private String GoodsName2;
                private String GaseBarCode;

                private int canChangeNumber;//可调换数量

                public int getAmount() {
                    return Amount;
                }

                public int getCanChangeNumber() {
                    return canChangeNumber;
                }

                /**
                 * Returns count, which is declared further down with the other late fields.
                 */
                public int getCount() {
                    return count;
                }

                public int getCount2() {
                    return count2;
                }

                public String getGaseBarCode() {
                    return GaseBarCode;
                }

                public String getGoodsCode() {
                    return GoodsCode;
                }

                public String getGoodsName() {
                    return GoodsName;
                }

                public String getGoodsName2() {
                    return GoodsName2;
                }

                public int getKeepNumber() {
                    return KeepNumber;
                }

                public int getOrderStageValue() {
                    return OrderStageValue;
                }

                public int getPrice() {
                    return Price;
                }

                public RuleinfonewBean getRuleinfonewBean() {
                    return ruleinfonewBean;
                }

                public int getSendNum() {
                    return SendNum;
                }

                public String getSkuId() {
                    return SkuId;
                }

                public String getSpuId() {
                    return SpuId;
                }

                public int getStage() {
                    return Stage;
                }

                public int getStageMode() {
                    return StageMode;
                }

                public int getStageNum() {
                    return StageNum;
                }

                public String getValidType() {
                    return ValidType;
                }

                public void setAmount(int Amount) {
                    this.Amount = Amount;
                }

                public void setCanChangeNumber(int canChangeNumber) {
                    this.canChangeNumber = canChangeNumber;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setCount2(int count2) {
                    this.count2 = count2;
                }

                public void setGaseBarCode(String GaseBarCode) {
                    this.GaseBarCode = GaseBarCode;
                }

                public void setGoodsCode(String GoodsCode) {
                    this.GoodsCode = GoodsCode;
                }

                public void setGoodsName(String GoodsName) {
                    this.GoodsName = GoodsName;
                }

                public void setGoodsName2(String GoodsName2) {
                    this.GoodsName2 = GoodsName2;
                }

                public void setKeepNumber(int KeepNumber) {
                    this.KeepNumber = KeepNumber;
                }

                public void setOrderStageValue(int OrderStageValue) {
                    this.OrderStageValue = OrderStageValue;
                }

                public void setPrice(int Price) {
                    this.Price = Price;
                }

                public void setRuleinfonewBean(RuleinfonewBean ruleinfonewBean) {
                    this.ruleinfonewBean = ruleinfonewBean;
                }

                public void setSendNum(int SendNum) {
                    this.SendNum = SendNum;
                }

                public void setSkuId(String SkuId) {
                    this.SkuId = SkuId;
                }

                public void setSpuId(String SpuId) {
                    this.SpuId = SpuId;
                }

                public void setStage(int Stage) {
                    this.Stage = Stage;
                }

                public void setStageMode(int StageMode) {
                    this.StageMode = StageMode;
                }

                public void setStageNum(int StageNum) {
                    this.StageNum = StageNum;
                }

                public void setValidType(String ValidType) {
                    this.ValidType = ValidType;
                }

                private String SpuId;
                /**
                 * The explicit 0 equals the int default, so an unset KeepNumber and one set to 0
                 * look the same.
                 */
                private int KeepNumber = 0;
                private int OrderStageValue;
                private int count;
                /**
                 * Null until setRuleinfonewBean is called. It gets no empty fallback, unlike the
                 * lists inside RuleinfonewBean.
                 */
                private RuleinfonewBean ruleinfonewBean;

                public static class RuleinfonewBean implements Serializable, BaseModel {
                    private String Spu;
                    private String TrademanId;
                    private String TrademanName;
                    private int TotalNum;
                    private int RuleId;
                    /**
                     * A boxed Long rather than a long, so it can be null. Assigning getSkuId() to
                     * a long while it is unset throws NullPointerException during unboxing.
                     */
                    private Long SkuId;
                    private int StageNum;
                    private String ErpCode;
                    /**
                     * Element types come from nested classes of QueryShopCarResponse, so this bean
                     * shares their shape rather than defining its own.
                     */
                    private List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> BatchInfo;
                    private int ReqNum;
                    private int Stage;
                    private int StageMode;
                    private int OrderStageValue;
                    private int KeepNum = 0;
                    private List<QueryShopCarResponse.SkuListBean.ChildInfoBean> ChildSkuInfo;

                    /**
                     * Pins the key to the capitalised field name. Without it, fastjson would
                     * derive the key from the getter name with a lower-case first letter, for
                     * example batchInfo.
                     */
                    @JSONField(name = "BatchInfo")
                    public List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> getBatchInfo() {
                        // When BatchInfo is null, each call returns a fresh empty list that is not
                        // stored. For example, getBatchInfo().add(x) on an unset bean adds x to a
                        // throwaway list; the field stays null and the next call returns another
                        // empty list. Use setBatchInfo to keep items.
                        return BatchInfo == null ? new ArrayList<>() : BatchInfo;
                    }

                    @JSONField(name = "ChildSkuInfo")
                    public List<QueryShopCarResponse.SkuListBean.ChildInfoBean> getChildSkuInfo() {
                        // Same null fallback as getBatchInfo: additions made to the returned empty
                        // list are lost unless setChildSkuInfo stores a list first.
                        return ChildSkuInfo == null ? new ArrayList<>() : ChildSkuInfo;
                    }

                    @JSONField(name = "ErpCode")
                    public String getErpCode() {
                        return ErpCode;
                    }

                    @JSONField(name = "KeepNum")
                    public int getKeepNum() {
                        return KeepNum;
                    }

                    @JSONField(name = "OrderStageValue")
                    public int getOrderStageValue() {
                        return OrderStageValue;
                    }

                    @JSONField(name = "ReqNum")
                    public int getReqNum() {
                        return ReqNum;
                    }

                    @JSONField(name = "RuleId")
                    public int getRuleId() {
                        return RuleId;
                    }

                    @JSONField(name = "SkuId")
                    public Long getSkuId() {
                        return SkuId;
                    }

                    @JSONField(name = "Spu")
                    public String getSpu() {
                        return Spu;
                    }

                    @JSONField(name = "Stage")
                    public int getStage() {
                        return Stage;
                    }

                    @JSONField(name = "StageMode")
                    public int getStageMode() {
                        return StageMode;
                    }

                    @JSONField(name = "StageNum")
                    public int getStageNum() {
                        return StageNum;
                    }

                    @JSONField(name = "TotalNum")
                    public int getTotalNum() {
                        return TotalNum;
                    }

                    @JSONField(name = "TrademanId")
                    public String getTrademanId() {
                        return TrademanId;
                    }

                    @JSONField(name = "TrademanName")
                    public String getTrademanName() {
                        return TrademanName;
                    }

                    /**
                     * Accepts null, in which case getBatchInfo goes back to returning new empty
                     * lists.
                     */
                    public void setBatchInfo(List<QueryShopCarResponse.SkuListBean.ChildInfoBean.BatchInfoBean> batchInfo) {
                        BatchInfo = batchInfo;
                    }

                    public void setChildSkuInfo(List<QueryShopCarResponse.SkuListBean.ChildInfoBean> childSkuInfo) {
                        ChildSkuInfo = childSkuInfo;
                    }

                    public void setErpCode(String erpCode) {
                        ErpCode = erpCode;
                    }

                    public void setKeepNum(int keepNum) {
                        KeepNum = keepNum;
                    }

                    public void setOrderStageValue(int orderStageValue) {
                        OrderStageValue = orderStageValue;
                    }

                    public void setReqNum(int reqNum) {
                        ReqNum = reqNum;
                    }

                    public void setRuleId(int ruleId) {
                        RuleId = ruleId;
                    }

                    public void setSkuId(Long skuId) {
                        SkuId = skuId;
                    }

                    public void setSpu(String spu) {
                        Spu = spu;
                    }

                    public void setStage(int stage) {
                        Stage = stage;
                    }

                    public void setStageMode(int stageMode) {
                        StageMode = stageMode;
                    }

                    public void setStageNum(int stageNum) {
                        StageNum = stageNum;
                    }

                    public void setTotalNum(int totalNum) {
                        TotalNum = totalNum;
                    }

                    public void setTrademanId(String trademanId) {
                        TrademanId = trademanId;
                    }

                    public void setTrademanName(String trademanName) {
                        TrademanName = trademanName;
                    }
                }
            }

            /**
             * One stage of a rule, with its limits, threshold, display fields and a selection
             * flag, plus its own list of sku rows.
             */
            public static class StagesBean implements Serializable ,BaseModel{

                private int LimitNum;
                private int Num;
                /**
                 * A double, while the other amounts in this response are ints, so comparisons
                 * against them mix integer and floating-point values.
                 */
                private double Threshold;
                /**
                 * A String here, but SkuListBean.Stage is an int. Matching a stage to its rows
                 * needs a conversion, for example the text "2" against the number 2.
                 */
                private String Stage;
                /**
                 * A separate field from LimitNum above. Each has its own getter and setter, and
                 * neither is derived from the other.
                 */
                private int LimitNumber;
                private String dialogNumber;

                private String Name;

                private boolean isSelect = false;

                public String getDialogNumber() {
                    return dialogNumber;
                }

                /**
                 * Resolves to RuleListBean.SkuListBean, the same class the rule's own SkuList
                 * uses.
                 */
                private List<SkuListBean> SkuList;

                public int getLimitNum() {
                    return LimitNum;
                }

                public int getLimitNumber() {
                    return LimitNumber;
                }

                public String getName() {
                    return Name;
                }

                public int getNum() {
                    return Num;
                }

                public List<SkuListBean> getSkuList() {
                    return SkuList;
                }

                public String getStage() {
                    return Stage;
                }

                public double getThreshold() {
                    return Threshold;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setDialogNumber(String dialogNumber) {
                    this.dialogNumber = dialogNumber;
                }

                public void setLimitNum(int LimitNum) {
                    this.LimitNum = LimitNum;
                }

                public void setLimitNumber(int LimitNumber) {
                    this.LimitNumber = LimitNumber;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setNum(int Num) {
                    this.Num = Num;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public void setSkuList(List<SkuListBean> SkuList) {
                    this.SkuList = SkuList;
                }

                public void setStage(String Stage) {
                    this.Stage = Stage;
                }

                public void setThreshold(double Threshold) {
                    this.Threshold = Threshold;
                }
            }
        }
    }
}
