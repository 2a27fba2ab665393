/*
 * Carries a refund as one mutable bean tree: store, customer and creation details at the top, a
 * list of ReturnOrderListBean sub-orders that each hold ReturnOrderDetailListBean lines, and a
 * separate list of RefundOrderPayFlowListBean payment flows. Every class here has plain fields
 * with getters and setters and no logic, so nothing here checks that the parts agree, for instance
 * that detail amounts add up to a sub-order amount or that the flows cover the refund. A caller
 * builds the whole tree before handing it on. Unlike the cart response classes, none of these
 * implement Serializable.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

/**
 * Each list getter returns the stored list itself, so adding to it changes this request; an unset
 * list reads null, not empty.
 */
public class RefundOrderRequest implements BaseModel {

    /**
     * Every scalar field here is a String, amounts and times included, so this class does no
     * numeric parsing, rounding or format check.
     */
    private String refundDealCode;
    /**
     * Each sub-order also carries a refundTradeNum; the two are stored separately and nothing here
     * keeps them equal.
     */
    private String refundTradeNum;
    private String storeCode;
    private String storeName;
    /**
     * Sub-orders, each with its own deal code, amount and detail lines.
     */
    private List<ReturnOrderListBean> returnOrderList;
    /**
     * Payment flows sit beside the sub-order list rather than under it, so no flow is tied to a
     * single sub-order here.
     */
    private List<RefundOrderPayFlowListBean> refundOrderPayFlowList;
    private String refundTime;
    private String createPin;
    private String createPinName;
    private String createTime;
    private String uid;
    private String userMobile;
    private String userName;
    private String userNickname;

    public String getCreatePin() {
        return createPin;
    }

    public String getCreatePinName() {
        return createPinName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRefundDealCode() {
        return refundDealCode;
    }

    public List<RefundOrderPayFlowListBean> getRefundOrderPayFlowList() {
        return refundOrderPayFlowList;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundTradeNum() {
        return refundTradeNum;
    }

    public List<ReturnOrderListBean> getReturnOrderList() {
        return returnOrderList;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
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

    public String getUserNickname() {
        return userNickname;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public void setCreatePinName(String createPinName) {
        this.createPinName = createPinName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRefundDealCode(String refundDealCode) {
        this.refundDealCode = refundDealCode;
    }

    public void setRefundOrderPayFlowList(List<RefundOrderPayFlowListBean> refundOrderPayFlowList) {
        this.refundOrderPayFlowList = refundOrderPayFlowList;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundTradeNum(String refundTradeNum) {
        this.refundTradeNum = refundTradeNum;
    }

    public void setReturnOrderList(List<ReturnOrderListBean> returnOrderList) {
        this.returnOrderList = returnOrderList;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * One sub-order of the refund. salesPin and salesPinName appear both here and on each detail
     * line, and each copy is stored independently.
     */
    public static class ReturnOrderListBean implements BaseModel {

        /**
         * A String like every amount here, so comparing it with the sum of the detail lines needs
         * parsing by the caller.
         */
        private String refundSubAmount;
        private String refundTradeNum;
        private String salesPin;
        private String salesPinName;
        private String dealCode;
        /**
         * Detail lines of this sub-order; the getter returns this list itself, and it reads null
         * until set.
         */
        private List<ReturnOrderDetailListBean> returnOrderDetailList;

        public String getDealCode() {
            return dealCode;
        }

        public String getRefundSubAmount() {
            return refundSubAmount;
        }

        public String getRefundTradeNum() {
            return refundTradeNum;
        }

        public List<ReturnOrderDetailListBean> getReturnOrderDetailList() {
            return returnOrderDetailList;
        }

        public String getSalesPin() {
            return salesPin;
        }

        public String getSalesPinName() {
            return salesPinName;
        }

        public void setDealCode(String dealCode) {
            this.dealCode = dealCode;
        }

        public void setRefundSubAmount(String refundSubAmount) {
            this.refundSubAmount = refundSubAmount;
        }

        public void setRefundTradeNum(String refundTradeNum) {
            this.refundTradeNum = refundTradeNum;
        }

        public void setReturnOrderDetailList(List<ReturnOrderDetailListBean> returnOrderDetailList) {
            this.returnOrderDetailList = returnOrderDetailList;
        }

        public void setSalesPin(String salesPin) {
            this.salesPin = salesPin;
        }

        public void setSalesPinName(String salesPinName) {
            this.salesPinName = salesPinName;
        }

        /**
         * One refunded line within a sub-order; detailSalePrice and refundDetailSubAmount are both
         * Strings, and skuId and orderLineNum are kept exactly as given.
         */
        public static class ReturnOrderDetailListBean implements BaseModel {

            private String buyType;
            private String detailSalePrice;
            private String extenalId;
            private String orderLineNum;
            private String refundDetailSubAmount;
            private String refundDetailTradeNum;
            private String salesPin;
            private String salesPinName;
            private String skuId;

            public String getBuyType() {
                return buyType;
            }

            public String getDetailSalePrice() {
                return detailSalePrice;
            }

            public String getExtenalId() {
                return extenalId;
            }

            public String getOrderLineNum() {
                return orderLineNum;
            }

            public String getRefundDetailSubAmount() {
                return refundDetailSubAmount;
            }

            public String getRefundDetailTradeNum() {
                return refundDetailTradeNum;
            }

            public String getSalesPin() {
                return salesPin;
            }

            public String getSalesPinName() {
                return salesPinName;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setBuyType(String buyType) {
                this.buyType = buyType;
            }

            public void setDetailSalePrice(String detailSalePrice) {
                this.detailSalePrice = detailSalePrice;
            }

            public void setExtenalId(String extenalId) {
                this.extenalId = extenalId;
            }

            public void setOrderLineNum(String orderLineNum) {
                this.orderLineNum = orderLineNum;
            }

            public void setRefundDetailSubAmount(String refundDetailSubAmount) {
                this.refundDetailSubAmount = refundDetailSubAmount;
            }

            public void setRefundDetailTradeNum(String refundDetailTradeNum) {
                this.refundDetailTradeNum = refundDetailTradeNum;
            }

            public void setSalesPin(String salesPin) {
                this.salesPin = salesPin;
            }

            public void setSalesPinName(String salesPinName) {
                this.salesPinName = salesPinName;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }
        }
    }

    /**
     * One payment flow of the refund; amount is a String, and payCode, payName, payNo and payType
     * are stored with no cross-check between them.
     */
    public static class RefundOrderPayFlowListBean implements BaseModel {

        /**
         * Kept as text, so a value such as "12.50" passes through exactly as written; callers
         * convert it before doing arithmetic.
         */
        private String amount;
        private String flowNo;
        private String payCode;
        private String payName;
        private String payNo;
        private String payType;

        public String getAmount() {
            return amount;
        }

        public String getFlowNo() {
            return flowNo;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayNo() {
            return payNo;
        }

        public String getPayType() {
            return payType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setFlowNo(String flowNo) {
            this.flowNo = flowNo;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
