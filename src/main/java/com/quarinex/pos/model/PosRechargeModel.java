/*
 * Describes a member's rechargeable packages and tracks which package and which recharge rule was
 * picked. The outer model holds the member's identity and a list of packages, and each package
 * holds its own list of recharge rules. Selection is stored as an isSelect flag on the chosen
 * package or rule. getSelectBean and getSelectRule scan their list for the first flagged entry and
 * cache it, so callers set the flags and then read the selection back through these getters.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PosRechargeModel implements BaseModel, Serializable {

    private List<RechargeableListBean> rechargeableList;
    private String uid;
    private String userMobile;
    private String userName;
    /**
     * Cache filled only by getSelectBean. It has no setter and is serialized along with the other
     * fields.
     */
    private RechargeableListBean selectBean;

    public List<RechargeableListBean> getRechargeableList() {
        return rechargeableList;
    }

    /**
     * Walks rechargeableList in order and stores the first bean whose flag is true, so with two
     * flagged beans the earlier one wins. If the list is null, empty or has no flagged bean, the
     * cache is left as it was. The bean found by an earlier call is then returned, or null if none
     * was ever found. For example, selecting bean A, calling this, then clearing A's flag still
     * returns A.
     */
    public RechargeableListBean getSelectBean() {
        if (rechargeableList != null && !rechargeableList.isEmpty()) {
            for (RechargeableListBean bean : rechargeableList) {
                // Reads the nested class's private field directly, which the language allows
                // between a nested class and its enclosing class.
                if (bean.isSelect) {
                    selectBean = bean;
                    break;
                }
            }
        }
        return selectBean;
    }

    public String getUid() {
        return uid;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setRechargeableList(List<RechargeableListBean> rechargeableList) {
        this.rechargeableList = rechargeableList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Static nested, so instances exist and serialize without an outer PosRechargeModel. Prices
     * and times are kept as text, and the class does no parsing or arithmetic on them.
     */
    public static class RechargeableListBean implements BaseModel, Serializable {

        private String expireType;
        private String orderCode;
        private String orderLineNum;
        private String pkgDesc;
        private String pkgName;
        private String realEndUseTime;
        private String realPrice;
        private String rechargePrice;
        private String id;
        private String pkgCode;
        /**
         * The recharge rules for this package; getSelectRule searches this list.
         */
        private List<RechargeListBean> rechargeList;
        private String salesPin;
        private String salesPinName;
        private String serviceId;
        private String skuPic;
        private String stkId;
        private String stkType;
        private String virtualOrderNo;
        private String createTime;
        private String pkgType;
        private String oriRechargePrice;
        /**
         * Selection flag read by PosRechargeModel.getSelectBean. It is false by default, so a new
         * bean is unselected until setSelect(true).
         */
        private boolean isSelect;
        /**
         * Cache of the last rule found by getSelectRule; it has no setter of its own.
         */
        private RechargeListBean selectRule;

        public String getCreateTime() {
            return createTime;
        }

        public String getExpireType() {
            return expireType;
        }

        public String getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderLineNum() {
            return orderLineNum;
        }

        public String getOriRechargePrice() {
            return oriRechargePrice;
        }

        public String getPkgCode() {
            return pkgCode;
        }

        public String getPkgDesc() {
            return pkgDesc;
        }

        public String getPkgName() {
            return pkgName;
        }

        public String getPkgType() {
            return pkgType;
        }

        public String getRealEndUseTime() {
            return realEndUseTime;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public List<RechargeListBean> getRechargeList() {
            return rechargeList;
        }

        public String getRechargePrice() {
            return rechargePrice;
        }

        public String getSalesPin() {
            return salesPin;
        }

        public String getSalesPinName() {
            return salesPinName;
        }

        /**
         * Same search as getSelectBean, over this package's rechargeList: the first rule whose
         * flag is true is cached and returned. When no rule is flagged, or the list is null or
         * empty, the previously cached rule or null comes back. Clearing every flag therefore does
         * not by itself clear the selection seen here.
         */
        public RechargeListBean getSelectRule() {
            if (rechargeList != null && !rechargeList.isEmpty()) {
                for (RechargeListBean bean : rechargeList) {
                    if (bean.isSelect) {
                        selectRule = bean;
                        break;
                    }
                }
            }
            return selectRule;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getStkId() {
            return stkId;
        }

        public String getStkType() {
            return stkType;
        }

        public String getVirtualOrderNo() {
            return virtualOrderNo;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpireType(String expireType) {
            this.expireType = expireType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderLineNum(String orderLineNum) {
            this.orderLineNum = orderLineNum;
        }

        public void setOriRechargePrice(String oriRechargePrice) {
            this.oriRechargePrice = oriRechargePrice;
        }

        public void setPkgCode(String pkgCode) {
            this.pkgCode = pkgCode;
        }

        public void setPkgDesc(String pkgDesc) {
            this.pkgDesc = pkgDesc;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setPkgType(String pkgType) {
            this.pkgType = pkgType;
        }

        public void setRealEndUseTime(String realEndUseTime) {
            this.realEndUseTime = realEndUseTime;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public void setRechargeList(List<RechargeListBean> rechargeList) {
            this.rechargeList = rechargeList;
        }

        public void setRechargePrice(String rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public void setSalesPin(String salesPin) {
            this.salesPin = salesPin;
        }

        public void setSalesPinName(String salesPinName) {
            this.salesPinName = salesPinName;
        }

        /**
         * Only sets this flag and leaves flags on other beans untouched. Keeping a single
         * selection is up to the caller; with several flagged, getSelectBean picks the first in
         * list order.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setStkId(String stkId) {
            this.stkId = stkId;
        }

        public void setStkType(String stkType) {
            this.stkType = stkType;
        }

        public void setVirtualOrderNo(String virtualOrderNo) {
            this.virtualOrderNo = virtualOrderNo;
        }

        /**
         * Static and nested inside RechargeableListBean, one recharge rule holding givePrice,
         * giveTime, renewPrice and saleMan as text.
         */
        public static class RechargeListBean implements BaseModel, Serializable {

            private String givePrice;
            private String giveTime;
            private String id;
            private String renewPrice;
            private String saleMan;
            /**
             * Read directly by RechargeableListBean.getSelectRule; defaults to false.
             */
            private boolean isSelect;
            private String servicePkgMasId;

            public String getGivePrice() {
                return givePrice;
            }

            public String getGiveTime() {
                return giveTime;
            }

            public String getId() {
                return id;
            }

            public String getRenewPrice() {
                return renewPrice;
            }

            public String getSaleMan() {
                return saleMan;
            }

            public String getServicePkgMasId() {
                return servicePkgMasId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setGivePrice(String givePrice) {
                this.givePrice = givePrice;
            }

            public void setGiveTime(String giveTime) {
                this.giveTime = giveTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRenewPrice(String renewPrice) {
                this.renewPrice = renewPrice;
            }

            public void setSaleMan(String saleMan) {
                this.saleMan = saleMan;
            }

            /**
             * Like the package setter, it leaves other rules' flags untouched. Several rules may
             * be flagged at once, and the first in list order is the one reported.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setServicePkgMasId(String servicePkgMasId) {
                this.servicePkgMasId = servicePkgMasId;
            }
        }
    }
}
