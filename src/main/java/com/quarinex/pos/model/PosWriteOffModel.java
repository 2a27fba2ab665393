/*
 * Models a member with uid, name and mobile plus usableList, a list of UsableListBean package
 * records. Each UsableListBean holds its counts, prices and dates together with RechargeListBean
 * entries and ItemListBean lines. ItemListBean adds two values computed with BigDecimal:
 * getRemaining subtracts usedNum from the string num, and getConsumption multiplies count by
 * cardPrice. isSelect on both beans and count on ItemListBean are plain mutable fields, so
 * selection state and the chosen quantity live in the same objects as the rest of the data, and
 * all classes implement Serializable so the whole tree can be serialized together.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PosWriteOffModel implements BaseModel, Serializable {

    private String uid;
    private String userName;
    private String userMobile;
    /**
     * Null until setUsableList is called; nothing here creates an empty list.
     */
    private List<UsableListBean> usableList;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public List<UsableListBean> getUsableList() {
        return usableList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUsableList(List<UsableListBean> usableList) {
        this.usableList = usableList;
    }

    /**
     * One package record; its numbers are mixed types, with surplusGiveNum, skuSurplusNum,
     * surplusNum and rechargePrice as int but realPrice and oriRechargePrice as String, so the
     * String ones need parsing before any arithmetic.
     */
    public static class UsableListBean implements BaseModel, Serializable {

        private String id;
        private String memServicePkgMasId;
        private String stkType;
        private String stkId;
        private String createTime;
        private String orderCode;
        /**
         * Unset int fields stay 0, so a missing count reads the same as a count of zero.
         */
        private int surplusGiveNum;
        private int skuSurplusNum;
        private int surplusNum;
        private String skuPic;
        private String virtualOrderNo;
        private String orderLineNum;
        private String pkgName;
        private String pkgDesc;
        private String pkgType;
        private String realPrice;
        private String oriRechargePrice;
        private String realEndUseTime;
        private int rechargePrice;
        private String pkgCode;
        /**
         * Both lists are null until their setters run.
         */
        private List<RechargeListBean> rechargeList;
        private List<ItemListBean> itemList;
        /**
         * false until setSelect(true); the accessor is named isSelect after the field.
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getMemServicePkgMasId() {
            return memServicePkgMasId;
        }

        public List<RechargeListBean> getRechargeList() {
            return rechargeList;
        }

        public String getStkType() {
            return stkType;
        }

        public String getStkId() {
            return stkId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getSurplusGiveNum() {
            return surplusGiveNum;
        }

        public int getSkuSurplusNum() {
            return skuSurplusNum;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getVirtualOrderNo() {
            return virtualOrderNo;
        }

        public String getOrderLineNum() {
            return orderLineNum;
        }

        public String getPkgName() {
            return pkgName;
        }

        public String getPkgDesc() {
            return pkgDesc;
        }

        public String getPkgType() {
            return pkgType;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getOriRechargePrice() {
            return oriRechargePrice;
        }

        public String getRealEndUseTime() {
            return realEndUseTime;
        }

        public int getRechargePrice() {
            return rechargePrice;
        }

        public String getPkgCode() {
            return pkgCode;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemServicePkgMasId(String memServicePkgMasId) {
            this.memServicePkgMasId = memServicePkgMasId;
        }

        public void setRechargeList(List<RechargeListBean> rechargeList) {
            this.rechargeList = rechargeList;
        }

        public void setStkType(String stkType) {
            this.stkType = stkType;
        }

        public void setStkId(String stkId) {
            this.stkId = stkId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setSurplusGiveNum(int surplusGiveNum) {
            this.surplusGiveNum = surplusGiveNum;
        }

        public void setSkuSurplusNum(int skuSurplusNum) {
            this.skuSurplusNum = skuSurplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setVirtualOrderNo(String virtualOrderNo) {
            this.virtualOrderNo = virtualOrderNo;
        }

        public void setOrderLineNum(String orderLineNum) {
            this.orderLineNum = orderLineNum;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setPkgDesc(String pkgDesc) {
            this.pkgDesc = pkgDesc;
        }

        public void setPkgType(String pkgType) {
            this.pkgType = pkgType;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public void setOriRechargePrice(String oriRechargePrice) {
            this.oriRechargePrice = oriRechargePrice;
        }

        public void setRealEndUseTime(String realEndUseTime) {
            this.realEndUseTime = realEndUseTime;
        }

        public void setRechargePrice(int rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public void setPkgCode(String pkgCode) {
            this.pkgCode = pkgCode;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * One recharge entry; all five fields are Strings, so renewPrice, givePrice and giveTime
         * need parsing before use, and the link field is named servicePkgMasId rather than
         * memServicePkgMasId.
         */
        public static class RechargeListBean implements BaseModel, Serializable {

            private String id;
            private String servicePkgMasId;
            private String renewPrice;
            private String givePrice;
            private String giveTime;

            public String getId() {
                return id;
            }

            public String getServicePkgMasId() {
                return servicePkgMasId;
            }

            public String getRenewPrice() {
                return renewPrice;
            }

            public String getGivePrice() {
                return givePrice;
            }

            public String getGiveTime() {
                return giveTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setServicePkgMasId(String servicePkgMasId) {
                this.servicePkgMasId = servicePkgMasId;
            }

            public void setRenewPrice(String renewPrice) {
                this.renewPrice = renewPrice;
            }

            public void setGivePrice(String givePrice) {
                this.givePrice = givePrice;
            }

            public void setGiveTime(String giveTime) {
                this.giveTime = giveTime;
            }
        }

        /**
         * One item line of a package, holding num and returnNum as Strings and usedNum and
         * unusedNum as ints, plus the mutable count and isSelect.
         */
        public static class ItemListBean implements BaseModel, Serializable {

            private String id;
            private String memServicePkgMasId;
            private String useType;
            private String skuType;
            private String itemCode;
            private String itemName;
            private String num;
            private String cardPrice;
            private String returnAmount;
            private String saleMan;
            private String saleManId;
            private String returnNum;
            private String orderCode;
            private String buyType;
            private String useTypeName;
            private int usedNum;
            private int unusedNum;
            /**
             * count starts at 1, so getConsumption gives one cardPrice for an item whose count was
             * never set; e.g. cardPrice "30" gives 30.
             */
            private int count = 1;
            private boolean isSelect;

            public String getId() {
                return id;
            }

            public String getMemServicePkgMasId() {
                return memServicePkgMasId;
            }

            public String getUseType() {
                return useType;
            }

            public String getSkuType() {
                return skuType;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public String getNum() {
                return num;
            }

            public String getCardPrice() {
                return cardPrice;
            }

            public String getReturnAmount() {
                return returnAmount;
            }

            public String getSaleMan() {
                return saleMan;
            }

            public String getSaleManId() {
                return saleManId;
            }

            public String getReturnNum() {
                return returnNum;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getBuyType() {
                return buyType;
            }

            public String getUseTypeName() {
                return useTypeName;
            }

            public int getUsedNum() {
                return usedNum;
            }

            public int getUnusedNum() {
                return unusedNum;
            }

            public int getCount() {
                return count;
            }

            public boolean isSelect() {
                return isSelect;
            }

            //待使用
            public String getRemaining() {
                // num must be a numeric string: null throws NullPointerException and text such as
                // "" or "abc" throws NumberFormatException. E.g. num "10" with usedNum 3 gives
                // "7", and num "2.5" with usedNum 1 gives "1.5".
                BigDecimal b1 = new BigDecimal(getNum());
                BigDecimal b2 = new BigDecimal(getUsedNum());
                // toPlainString keeps the result free of exponent notation; when usedNum exceeds
                // num the negative difference is returned as it is.
                return b1.subtract(b2).toPlainString();
            }

            //消耗金额
            public int getConsumption() {
                // cardPrice must be a numeric string, under the same null and format rules as num
                // in getRemaining.
                BigDecimal b1 = new BigDecimal(getCount());
                BigDecimal b2 = new BigDecimal(getCardPrice());
                // intValue drops any fraction: count 3 and cardPrice "9.99" give 29.97, returned
                // as 29; a product beyond int range wraps, because intValue keeps only the
                // low-order 32 bits.
                return b1.multiply(b2).intValue();
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMemServicePkgMasId(String memServicePkgMasId) {
                this.memServicePkgMasId = memServicePkgMasId;
            }

            public void setUseType(String useType) {
                this.useType = useType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setCardPrice(String cardPrice) {
                this.cardPrice = cardPrice;
            }

            public void setReturnAmount(String returnAmount) {
                this.returnAmount = returnAmount;
            }

            public void setSaleMan(String saleMan) {
                this.saleMan = saleMan;
            }

            public void setSaleManId(String saleManId) {
                this.saleManId = saleManId;
            }

            public void setReturnNum(String returnNum) {
                this.returnNum = returnNum;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setBuyType(String buyType) {
                this.buyType = buyType;
            }

            public void setUseTypeName(String useTypeName) {
                this.useTypeName = useTypeName;
            }

            public void setUsedNum(int usedNum) {
                this.usedNum = usedNum;
            }

            public void setUnusedNum(int unusedNum) {
                this.unusedNum = unusedNum;
            }

            /**
             * No bounds check; zero or negative counts pass straight into getConsumption, e.g.
             * count 0 gives 0.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
