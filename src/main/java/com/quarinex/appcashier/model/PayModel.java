/*
 * Holds the values of one payment request in a single object: the order code, the main pay type,
 * the platform, the total price, and how the amount is split across card, wallet and other methods
 * with a display name for each. It also carries further identifiers the caller fills in. The one
 * constructor sets every field at once, and each field also has a plain getter and setter. A
 * caller can therefore build the object whole and then change single values before passing it on.
 * No field is checked or derived here, and because the class is Serializable it can be passed in
 * serialized form.
 */
package com.quarinex.appcashier.model;

import java.io.Serializable;

import model.BaseModel;

/**
 * 支付请求参数类
 */
public class PayModel implements BaseModel, Serializable {

    private String orderCode;         // 单号
    /**
     * Kept as a bare int code, and this class accepts any value, so the meaning of each code is
     * decided by whoever reads it.
     */
    private int payType;              // 主支付方式类型
    private int platformId;           // 平台id
    /**
     * Held as an int, so the amount has no fractional part in this object; the unit is not fixed
     * by this class.
     */
    private int totalPrice;           // 总金额
    private String partnerId;         // 合伙人
    private String pwd;               // 支付密码
    /**
     * The three per-method amounts are stored independently, and nothing here checks that they add
     * up to totalPrice; callers must keep that sum right themselves.
     */
    private int cardPayAmount;        // 电子卡显金额
    private int walletPayAmount;      // 钱包是显金额
    private int otherPayAmount;       // 其他支付方式显金额

    /**
     * Each of these three names pairs with the amount of the same method above, so the card,
     * wallet and other slots must be filled consistently.
     */
    private String payCardName;       // 电子卡
    private String payWalletName;     // 钱包显金额名字
    private String payOtherName;     // 其他显金额名字

    /**
     * This is a String, unlike the int pay amounts, so it is carried as text and is never used in
     * arithmetic here.
     */
    private String walletAmount;     //钱包可用余额
    /**
     * Nothing here substitutes a default, so when no coupon is used the value stays whatever was
     * passed, including null.
     */
    private String discountId;       //优惠券ID 可无
    private int eventId;              //支付方式
    private int needPay;              //是否需要第三方支付
    private String cardId;           //银行卡ID
    private String authCode;         //支付授权码
    /**
     * Any int is accepted, zero or negative included; no range is enforced here.
     */
    private int instalment;            //分期期数

    /**
     * These four strings are carried exactly as given and are not parsed, so their format is
     * agreed between whoever fills them and whoever reads them.
     */
    private String kwOption;
    private String promotionCfs;
    private String xBParam;
    private String seType;

    /**
     * This is the only constructor, so every instance starts with all 23 values supplied
     * positionally. Many neighbouring parameters share a type, such as the runs of ints and
     * Strings, so swapped arguments still compile. Keep call sites in step with this exact order.
     */
    public PayModel(String orderCode, int payType, int platformId, int totalPrice, String partnerId,
                    String pwd, int cardPayAmount, int walletPayAmount, int otherPayAmount, String payCardName,
                    String payWalletName, String payOtherName, String walletAmount, String discountId, int eventId,
                    int needPay, String cardId, String authCode, int instalment, String kwOption, String promotionCfs,
                    String xBParam, String seType) {
        this.orderCode = orderCode;
        this.payType = payType;
        this.platformId = platformId;
        this.totalPrice = totalPrice;
        this.partnerId = partnerId;
        this.pwd = pwd;
        this.cardPayAmount = cardPayAmount;
        this.walletPayAmount = walletPayAmount;
        this.otherPayAmount = otherPayAmount;

        this.payCardName = payCardName;
        this.payWalletName = payWalletName;
        this.payOtherName = payOtherName;

        this.walletAmount = walletAmount;
        this.discountId = discountId;
        this.eventId = eventId;
        this.needPay = needPay;
        this.cardId = cardId;
        this.authCode = authCode;
        this.instalment = instalment;

        this.kwOption = kwOption;
        this.promotionCfs = promotionCfs;
        this.xBParam = xBParam;
        this.seType = seType;

    }


    /**
     * Each getter returns the stored value directly, and each setter below overwrites one field
     * without touching the others or re-checking any totals.
     */
    public String getAuthCode() {
        return authCode;
    }

    public String getCardId() {
        return cardId;
    }

    public int getCardPayAmount() {
        return cardPayAmount;
    }

    public String getDiscountId() {
        return discountId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getInstalment() {
        return instalment;
    }

    public String getKwOption() {
        return kwOption;
    }

    public int getNeedPay() {
        return needPay;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOtherPayAmount() {
        return otherPayAmount;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPayCardName() {
        return payCardName;
    }

    public String getPayOtherName() {
        return payOtherName;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayWalletName() {
        return payWalletName;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPromotionCfs() {
        return promotionCfs;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSeType() {
        return seType;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public int getWalletPayAmount() {
        return walletPayAmount;
    }

    /**
     * The accessor is spelled with a lowercase x after get, which keeps it matched to the field
     * name xBParam; the setter below follows the same spelling.
     */
    public String getxBParam() {
        return xBParam;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardPayAmount(int cardPayAmount) {
        this.cardPayAmount = cardPayAmount;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setInstalment(int instalment) {
        this.instalment = instalment;
    }

    public void setKwOption(String kwOption) {
        this.kwOption = kwOption;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOtherPayAmount(int otherPayAmount) {
        this.otherPayAmount = otherPayAmount;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayCardName(String payCardName) {
        this.payCardName = payCardName;
    }

    public void setPayOtherName(String payOtherName) {
        this.payOtherName = payOtherName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWalletName(String payWalletName) {
        this.payWalletName = payWalletName;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setPromotionCfs(String promotionCfs) {
        this.promotionCfs = promotionCfs;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public void setWalletPayAmount(int walletPayAmount) {
        this.walletPayAmount = walletPayAmount;
    }

    public void setxBParam(String xBParam) {
        this.xBParam = xBParam;
    }
}
