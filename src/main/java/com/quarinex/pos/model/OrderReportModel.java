/*
 * Holds an order's header fields (deal code, amounts, times, store and owner) plus three lists
 * built from the nested classes: line items, payment flows and stored-value recharges. Callers
 * fill it through setters and read it through getters. No method computes or validates a value, so
 * totals, counts and the header dealCode are not tied to the list contents. The three lists start
 * empty and are handed out and replaced by reference.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

/**
 * 订单上报实体
 */

public class OrderReportModel implements BaseModel {

    /**
     * Not compared with the dealCode of any OrderRecharge entry; each one is set on its own.
     */
    private String dealCode; //交易编码
    /**
     * A long, unlike the int time in OrderListResponse's deal records; it defaults to 0 until set.
     */
    private long createTime; //订单创建时间
    private String dealIp; //ip地址
    private int dealSource; //订单来源
    /**
     * Like the other int amounts here, it holds whole numbers only. Nothing relates it to
     * discount, payable or dealRealPay: setting it to 1000 and discount to 200 leaves payable at
     * whatever was set separately, or 0 if it was never set.
     */
    private int dealTotalFee; //订单原价
    private int dealType; //交易类型
    /**
     * A header value separate from the discount and skuDiscount fields of each OrderDetails line;
     * no sum of line discounts is copied into it.
     */
    private int discount;
    private int payable; // 应付金额
    private int dealRealPay; //实付金额
    private String extenalId; //外部订单Id
    /**
     * Not derived from orderDetailList, so an empty list can sit beside a non-zero count.
     */
    private int itemCount; //商品实际购买数量
    private long payTime;
    private String storeCode; //门店编码
    private String storeName; //门店名称
    private String uid; //订单所有人uid
    private String userMobile;
    private String userName; //订单所有人账号
    private String userNickname; //订单所有人昵称
    private String createPin; //订单创建人
    private String createPinName;

    /**
     * The three lists start empty rather than null, so a freshly built report has no lines, flows
     * or recharges until entries are added or a list is replaced.
     */
    private ArrayList<OrderDetails> orderDetailList = new ArrayList<>();
    private ArrayList<PaidInfo> orderDetailPayFlowList = new ArrayList<>();
    private ArrayList<OrderRecharge> orderRechargeList = new ArrayList<>();

    public String getCreatePin() {
        return createPin;
    }

    public String getCreatePinName() {
        return createPinName;
    }

    public String getDealCode() {
        return dealCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDealIp() {
        return dealIp;
    }

    public int getDealSource() {
        return dealSource;
    }

    public int getDealTotalFee() {
        return dealTotalFee;
    }

    public int getDealType() {
        return dealType;
    }

    public int getDiscount() {
        return discount;
    }

    public int getPayable() {
        return payable;
    }

    public int getDealRealPay() {
        return dealRealPay;
    }

    public String getExtenalId() {
        return extenalId;
    }

    public int getItemCount() {
        return itemCount;
    }

    public long getPayTime() {
        return payTime;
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

    /**
     * Returns the live list, not a copy, so adding an OrderDetails to it adds a line to this
     * report.
     */
    public ArrayList<OrderDetails> getOrderDetailList() {
        return orderDetailList;
    }

    public ArrayList<PaidInfo> getOrderDetailPayFlowList() {
        return orderDetailPayFlowList;
    }

    public ArrayList<OrderRecharge> getOrderRechargeList() {
        return orderRechargeList;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public void setCreatePinName(String createPinName) {
        this.createPinName = createPinName;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealIp(String dealIp) {
        this.dealIp = dealIp;
    }

    public void setDealSource(int dealSource) {
        this.dealSource = dealSource;
    }

    public void setDealTotalFee(int dealTotalFee) {
        this.dealTotalFee = dealTotalFee;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setPayable(int payable) {
        this.payable = payable;
    }

    public void setDealRealPay(int dealRealPay) {
        this.dealRealPay = dealRealPay;
    }

    public void setExtenalId(String extenalId) {
        this.extenalId = extenalId;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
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
     * Stores the given list itself. Passing null makes getOrderDetailList() return null, and later
     * changes the caller makes to the list show up in this report.
     */
    public void setOrderDetailList(ArrayList<OrderDetails> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public void setOrderDetailPayFlowList(ArrayList<PaidInfo> orderDetailPayFlowList) {
        this.orderDetailPayFlowList = orderDetailPayFlowList;
    }

    public void setOrderRechargeList(ArrayList<OrderRecharge> orderRechargeList) {
        this.orderRechargeList = orderRechargeList;
    }

    /**
     * One line item of the report; every amount in it is set directly and none is computed from
     * salePrice, tradeNum or the discounts.
     */
    public static class OrderDetails implements BaseModel {

        private int buyType; // 购买类型
        /**
         * Kept apart from skuDiscount: both are plain ints, and nothing here combines them into
         * subAmount.
         */
        private int  discount; // 折扣金额
        private int salePrice; // 销售金额
        private String salesPin;
        private String salesPinName;
        private int skuDiscount; // 商品折扣金额
        /**
         * A String here, while SkuListBean in OrderListResponse holds skuId as an int.
         */
        private String skuId; // 商品ID
        /**
         * Set by the caller, not calculated. For example, a salePrice of 500, a tradeNum of 2 and
         * a skuDiscount of 100 do not fill this field; it stays 0 until setSubAmount is called.
         */
        private int subAmount; // 应支付金额
        private int tradeNum; // 商品销售数量
        public int getBuyType() {
            return buyType;
        }

        public int getDiscount() {
            return discount;
        }


        public int getSalePrice() {
            return salePrice;
        }

        public String getSalesPin() {
            return salesPin;
        }

        public String getSalesPinName() {
            return salesPinName;
        }

        public int getSkuDiscount() {
            return skuDiscount;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getSubAmount() {
            return subAmount;
        }

        public int getTradeNum() {
            return tradeNum;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public void setSalesPin(String salesPin) {
            this.salesPin = salesPin;
        }

        public void setSalesPinName(String salesPinName) {
            this.salesPinName = salesPinName;
        }

        public void setSkuDiscount(int skuDiscount) {
            this.skuDiscount = skuDiscount;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSubAmount(int subAmount) {
            this.subAmount = subAmount;
        }

        public void setTradeNum(int tradeNum) {
            this.tradeNum = tradeNum;
        }
    }


    /**
     * One payment flow, held in orderDetailPayFlowList; the amount is an int, while every
     * identifier and the type are Strings.
     */
    public static class PaidInfo implements BaseModel {

        /**
         * Not summed or compared with dealRealPay, so several flows can be stored whose amounts do
         * not add up to the header amount.
         */
        private int amount;
        private String flowNo;
        private String payCode;
        private String payName; // 支付名称
        private String payNo;
        /**
         * Kept as free text; no check ties it to payCode or payName.
         */
        private String payType; // 支付类型

        public int getAmount() {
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

        public void setAmount(int amount) {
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

    /**
     * One stored-value recharge line, held in orderRechargeList; every field except tradeNum is a
     * String, including the price.
     */
    public static class OrderRecharge implements BaseModel {

        /**
         * May differ from the enclosing report's dealCode, since neither is set from the other.
         */
        private String dealCode; //交易码
        /**
         * A String, so comparing line numbers as text puts "10" before "9".
         */
        private String orderLineNum; // 订单行号
        private String pkgMasId; // 套餐款号
        private String pkgRechargeId;
        /**
         * Held as text rather than as an int like the other amounts in this file. Any arithmetic
         * on it needs the caller to parse it first, and a non-numeric value is stored without
         * complaint.
         */
        private String rechargePrice;
        private String rechargeType; // 储值类型
        private String salesPin; // 销售员工工号
        private String salesPinName; // 销售员工名称
        private String stkId;
        private int tradeNum; // 销售数量
        private String virtualOrderNo; // 子订单编码

        public String getDealCode() {
            return dealCode;
        }

        public String getOrderLineNum() {
            return orderLineNum;
        }

        public String getPkgMasId() {
            return pkgMasId;
        }

        public String getPkgRechargeId() {
            return pkgRechargeId;
        }

        public String getRechargePrice() {
            return rechargePrice;
        }

        public String getRechargeType() {
            return rechargeType;
        }

        public String getSalesPin() {
            return salesPin;
        }

        public String getSalesPinName() {
            return salesPinName;
        }

        public String getStkId() {
            return stkId;
        }

        public int getTradeNum() {
            return tradeNum;
        }

        public String getVirtualOrderNo() {
            return virtualOrderNo;
        }

        public void setDealCode(String dealCode) {
            this.dealCode = dealCode;
        }

        public void setOrderLineNum(String orderLineNum) {
            this.orderLineNum = orderLineNum;
        }

        public void setPkgMasId(String pkgMasId) {
            this.pkgMasId = pkgMasId;
        }

        public void setPkgRechargeId(String pkgRechargeId) {
            this.pkgRechargeId = pkgRechargeId;
        }

        public void setRechargePrice(String rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public void setRechargeType(String rechargeType) {
            this.rechargeType = rechargeType;
        }

        public void setSalesPin(String salesPin) {
            this.salesPin = salesPin;
        }

        public void setSalesPinName(String salesPinName) {
            this.salesPinName = salesPinName;
        }

        public void setStkId(String stkId) {
            this.stkId = stkId;
        }

        public void setTradeNum(int tradeNum) {
            this.tradeNum = tradeNum;
        }

        public void setVirtualOrderNo(String virtualOrderNo) {
            this.virtualOrderNo = virtualOrderNo;
        }
    }
}
