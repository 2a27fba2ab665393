/*
 * Holds the reply to a payment request. On top of RespModel it adds cash and coupon amounts, a
 * reserve string and a nested PayEntity. PayEntity is a flat set of text values of several kinds:
 * app and partner ids, a prepay id, nonce, timestamp and sign; merchant and transaction fields
 * with a notify address; a tn, an order id and signature fields; html or content bodies. It also
 * has a needPay flag and a nested MpayInfo with an action type, an auth reference and a pay URL.
 * Every member is a getter or setter, so which values are present depends entirely on what was put
 * in.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.RespModel;

import model.BaseModel;

/**
 * 支付返回参数类
 */
public class PayRespModel extends RespModel {

    /**
     * Cash and coupon are ints here, while the transaction amount inside PayEntity is text, so
     * convert explicitly before comparing the two.
     */
    private int cash;
    private int coupon;
    private String reserve;
    /**
     * Returned as stored, so it stays null until setData is called; readers must check before
     * reaching into it.
     */
    private PayEntity data;

    public int getCash() {
        return cash;
    }

    public int getCoupon() {
        return coupon;
    }

    public PayEntity getData() {
        return data;
    }

    public String getReserve() {
        return reserve;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setData(PayEntity data) {
        this.data = data;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    /**
     * A static nested type, so it can be created and filled without any PayRespModel instance.
     */
    public static class PayEntity implements BaseModel {

        /**
         * Everything in this first group is a String, the timestamp included, so values are passed
         * on in the exact text form received.
         */
        private String sign;
        private String appid;           //应用ID
        private String partnerid;       //商户ID
        private String prepayid;        //预支付交易会话id
        /**
         * Named packageValue because package is a reserved word in Java and cannot be a field
         * name.
         */
        private String packageValue;    //扩展包
        private String noncestr;        //随机串

        private String timestamp;       //时间戳
        /**
         * This is the response's own needPay value, separate from the needPay int carried in
         * PayModel.
         */
        private int needPay;
        /**
         * Both html and content are raw text held as-is; nothing here parses or validates them.
         */
        private String html;
        /**
         * Stays null unless setMpayInfo is called.
         */
        private MpayInfo mpayInfo;
        private String content;


        /**
         * In this transaction group even the amount and time are Strings, unlike the int amounts
         * of PayModel.
         */
        private String merId;       //商户号
        private String version;     //版本号
        private String encoding;    //编码方式
        private String signMethod;  //签名方法
        private String txnType;     //交易类型
        private String txnSubType;  //交易子类
        private String bizType;     //业务类型
        private String accessType;  //接入类型
        private String txnTime;     //交易时间
        private String txnAmt;      //交易金额
        private String currencyCode; //交易币种
        private String payTimeout;  //订单超时时间
        private String idBiz;       //业务标识ID
        private String idBizCtrl;   //业务回调控制
        private String reqReserved; //请求方保留域
        private String backUrl;     //后台通知地址
        private String defaultPayType;
        private String token_id;


        /**
         * A separate field from appid above, so setting one leaves the other unchanged.
         */
        private String app_id;


        /**
         * A further group of channel values, all carried as plain text.
         */
        private String tn;
        private String orderId;
        private String channelType;
        private String signType;
        private String signature;
        private String frontUrl;

        public String getAccessType() {
            return accessType;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getAppid() {
            return appid;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public String getBizType() {
            return bizType;
        }

        /**
         * This reads a field that is declared near the end of the class; in Java a field may be
         * used before its declaration position.
         */
        public String getCertId() {
            return certId;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getContent() {
            return content;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getDefaultPayType() {
            return defaultPayType;
        }

        public String getEncoding() {
            return encoding;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public String getHtml() {
            return html;
        }

        public String getIdBiz() {
            return idBiz;
        }

        public String getIdBizCtrl() {
            return idBizCtrl;
        }

        public String getMerId() {
            return merId;
        }

        /**
         * merchantId and partId are two independent fields, so each must be read through its own
         * accessor.
         */
        public String getMerchantId() {
            return merchantId;
        }

        public MpayInfo getMpayInfo() {
            return mpayInfo;
        }

        public int getNeedPay() {
            return needPay;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartId() {
            return partId;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPayTimeout() {
            return payTimeout;
        }

        /**
         * Returns a String here, while PayModel keeps its payType as an int.
         */
        public String getPayType() {
            return payType;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getReqReserved() {
            return reqReserved;
        }

        public String getSign() {
            return sign;
        }

        public String getSignMethod() {
            return signMethod;
        }

        public String getSignType() {
            return signType;
        }

        public String getSignature() {
            return signature;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTn() {
            return tn;
        }

        public String getToken_id() {
            return token_id;
        }

        public String getTxnAmt() {
            return txnAmt;
        }

        public String getTxnSubType() {
            return txnSubType;
        }

        public String getTxnTime() {
            return txnTime;
        }

        public String getTxnType() {
            return txnType;
        }

        public String getVersion() {
            return version;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCertId(String certId) {
            this.certId = certId;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setDefaultPayType(String defaultPayType) {
            this.defaultPayType = defaultPayType;
        }

        public void setEncoding(String encoding) {
            this.encoding = encoding;
        }

        public void setFrontUrl(String frontUrl) {
            this.frontUrl = frontUrl;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setIdBiz(String idBiz) {
            this.idBiz = idBiz;
        }

        public void setIdBizCtrl(String idBizCtrl) {
            this.idBizCtrl = idBizCtrl;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMpayInfo(MpayInfo mpayInfo) {
            this.mpayInfo = mpayInfo;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPayTimeout(String payTimeout) {
            this.payTimeout = payTimeout;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setReqReserved(String reqReserved) {
            this.reqReserved = reqReserved;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSignMethod(String signMethod) {
            this.signMethod = signMethod;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public void setToken_id(String token_id) {
            this.token_id = token_id;
        }

        public void setTxnAmt(String txnAmt) {
            this.txnAmt = txnAmt;
        }

        public void setTxnSubType(String txnSubType) {
            this.txnSubType = txnSubType;
        }

        public void setTxnTime(String txnTime) {
            this.txnTime = txnTime;
        }

        public void setTxnType(String txnType) {
            this.txnType = txnType;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * These fields sit after the accessors, and member order has no effect on behaviour.
         */
        private String payType;
        /**
         * Both fields carry the same label but hold separate values; setting one does not update
         * the other.
         */
        private String partId; //商户代码
        private String merchantId; //商户代码
        private String certId;

    } // end PayEntity

    /**
     * A plain holder nested in the response, filled through its setters.
     */
    public static class MpayInfo implements BaseModel {

        private String actionType;
        private String authRef;
        private String payUrl;

        /**
         * The private constructor means only code inside PayRespModel can call new MpayInfo()
         * directly. Anything else must obtain instances another way, such as reflective creation.
         */
        private MpayInfo() {}

        public String getActionType() {
            return actionType;
        }

        public String getAuthRef() {
            return authRef;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setAuthRef(String authRef) {
            this.authRef = authRef;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }


    }


}
