/*
 * Collects the data for one card payment: store, order and flow numbers, payment code and amounts,
 * card type and code, virtual goods, password and user details. It is a plain mutable bean with no
 * validation, and every field except source starts as null or 0 until its setter runs.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class CardPayRequest implements BaseModel {

    /**
     * Defaults to 1 for every new request; setSource can replace it, and nothing here limits the
     * range.
     */
    private int source = 1;
    private String uid;              // 用户id
    private String storeCode;        // 门店号
    private String storeName;        // 门店名
    /**
     * The total card amount is a String, while payAmount is an int, though both are in minor
     * units. Callers must convert between them themselves.
     */
    private String cardPayTotalAmount;// 卡支付总金额，单位为分
    private String payFlowNo;        // 支付流水号
    private String orderCode;      // 订单号
    private String paymentCode;      // 支付方式标识
    private int payAmount;           // 选择支付方式的支付金额--单位为分
    private String cardPayType;// 卡支付类型
    /**
     * Held as one String rather than a list, so any set of virtual goods must be encoded into it
     * by the caller.
     */
    private String virtualSku;// 虚拟商品列表
    /**
     * Stored and returned exactly as passed to setPassword.
     */
    private String password;// 应用密码
    private String createPin;// 用户pin
    private String createPinName;// 用户名
    private String userName;// 用户名-姓
    private String userNickname;// 用户名-昵称
    private String userMobile;// 用户手机
    /**
     * The same field holds the card code whether it was typed, scanned or read, so the request
     * does not record how it was obtained.
     */
    private String cardCode;// 卡号（输入、扫码或读卡所得）

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public int getPayAmount() {
        return payAmount;
    }

    /**
     * Accepts any int, including 0 or negative values, and is never compared with
     * cardPayTotalAmount here.
     */
    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getVirtualSku() {
        return virtualSku;
    }

    public void setVirtualSku(String virtualSku) {
        this.virtualSku = virtualSku;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCardPayTotalAmount() {
        return cardPayTotalAmount;
    }

    public void setCardPayTotalAmount(String cardPayTotalAmount) {
        this.cardPayTotalAmount = cardPayTotalAmount;
    }

    public String getPayFlowNo() {
        return payFlowNo;
    }

    public void setPayFlowNo(String payFlowNo) {
        this.payFlowNo = payFlowNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getCardPayType() {
        return cardPayType;
    }

    public void setCardPayType(String cardPayType) {
        this.cardPayType = cardPayType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCreatePin() {
        return createPin;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public String getCreatePinName() {
        return createPinName;
    }

    public void setCreatePinName(String createPinName) {
        this.createPinName = createPinName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
