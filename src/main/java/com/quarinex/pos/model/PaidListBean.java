/*
 * Stores one record of money, code, flow-number, after-sale and wallet bonus fields, with
 * discount, bonus and fund channel details taken from PayResponseModel's nested types. Most
 * amounts are Strings while payMoney is an int. No method converts between them or checks that the
 * parts add up; the object only keeps what its setters are given.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class PaidListBean implements BaseModel {

    /**
     * Most money and type fields below are Strings, so a value such as "1.50" is stored exactly as
     * given, with no numeric check, and must be parsed by whoever reads it.
     */
    private String merchantDType;
    private String providerMoney;
    private String walletCoupon;
    private String otherDType;
    private String payFlag;
    /**
     * Kept alongside centerWaterNo; neither is filled from the other.
     */
    private String oldcenterWaterNo;
    private String paymentName;
    private String allaftersaleReason;
    private String paymentCode;
    private String cardCode;
    private String userDType;
    private String merchantMoney;
    private String tradingWaterNo;
    private String interfaceCode;
    /**
     * Text, not a boolean: whatever string is set is returned unchanged, and it is not checked
     * against allaftersaleReason.
     */
    private String isallaftersale;
    private String centerWaterNo;
    private String userMoney;
    private String providerDType;
    private String redMoney;
    private String otherMoney;
    /**
     * Both refund_fee and total_fee are Strings here, while OrderModel holds total_fee as an int,
     * so moving a value between the two needs a conversion.
     */
    private String refund_fee;
    private String total_fee;
    /**
     * Null until set, unlike fund_channel_list, so readers must null-check it.
     */
    private List<PayResponseModel.WalletBonusDetail> wallet_bonus_detail;
    /**
     * The only int amount in this class; nothing compares it with total_fee, userMoney or the
     * other String amounts.
     */
    private int payMoney;
    /**
     * Defaults to 0 until set; no method relates it to wallet_bonus_detail.
     */
    private int wallet_bonus_type;

    /**
     * Also null until its setter is called.
     */
    private List<PayResponseModel.MerDiscountModel> merdiscountlist;
    /**
     * Starts as an empty list, so its getter returns an empty list rather than null until the
     * setter replaces it.
     */
    private ArrayList<PayResponseModel.FundChannelListBean> fund_channel_list = new ArrayList<>();

    public String getMerchantDType() {
        return merchantDType;
    }

    public void setMerchantDType(String merchantDType) {
        this.merchantDType = merchantDType;
    }

    public String getProviderMoney() {
        return providerMoney;
    }

    public void setProviderMoney(String providerMoney) {
        this.providerMoney = providerMoney;
    }

    public String getWalletCoupon() {
        return walletCoupon;
    }

    public void setWalletCoupon(String walletCoupon) {
        this.walletCoupon = walletCoupon;
    }

    public String getOtherDType() {
        return otherDType;
    }

    public void setOtherDType(String otherDType) {
        this.otherDType = otherDType;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getOldcenterWaterNo() {
        return oldcenterWaterNo;
    }

    public void setOldcenterWaterNo(String oldcenterWaterNo) {
        this.oldcenterWaterNo = oldcenterWaterNo;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getAllaftersaleReason() {
        return allaftersaleReason;
    }

    public void setAllaftersaleReason(String allaftersaleReason) {
        this.allaftersaleReason = allaftersaleReason;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getUserDType() {
        return userDType;
    }

    public void setUserDType(String userDType) {
        this.userDType = userDType;
    }

    public String getMerchantMoney() {
        return merchantMoney;
    }

    public void setMerchantMoney(String merchantMoney) {
        this.merchantMoney = merchantMoney;
    }

    public String getTradingWaterNo() {
        return tradingWaterNo;
    }

    public void setTradingWaterNo(String tradingWaterNo) {
        this.tradingWaterNo = tradingWaterNo;
    }

    public String getInterfaceCode() {
        return interfaceCode;
    }

    public void setInterfaceCode(String interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public String getIsallaftersale() {
        return isallaftersale;
    }

    public void setIsallaftersale(String isallaftersale) {
        this.isallaftersale = isallaftersale;
    }

    public String getCenterWaterNo() {
        return centerWaterNo;
    }

    public void setCenterWaterNo(String centerWaterNo) {
        this.centerWaterNo = centerWaterNo;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getProviderDType() {
        return providerDType;
    }

    public void setProviderDType(String providerDType) {
        this.providerDType = providerDType;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }


    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public int getWallet_bonus_type() {
        return wallet_bonus_type;
    }

    public void setWallet_bonus_type(int wallet_bonus_type) {
        this.wallet_bonus_type = wallet_bonus_type;
    }

    public List<PayResponseModel.MerDiscountModel> getMerdiscountlist() {
        return merdiscountlist;
    }

    public void setMerdiscountlist(List<PayResponseModel.MerDiscountModel> merdiscountlist) {
        this.merdiscountlist = merdiscountlist;
    }

    /**
     * Returns the live list, so entries the caller adds become part of this record.
     */
    public ArrayList<PayResponseModel.FundChannelListBean> getFund_channel_list() {
        return fund_channel_list;

    }

    /**
     * Stores the given list itself; null is accepted and is then returned by the getter.
     */
    public void setFund_channel_list(ArrayList<PayResponseModel.FundChannelListBean> fund_channel_list) {
        this.fund_channel_list = fund_channel_list;
    }

    public List<PayResponseModel.WalletBonusDetail> getWallet_bonus_detail() {
        return wallet_bonus_detail;
    }

    /**
     * Keeps the caller's list without copying, so later edits to it show through
     * getWallet_bonus_detail().
     */
    public void setWallet_bonus_detail(List<PayResponseModel.WalletBonusDetail> wallet_bonus_detail) {
        this.wallet_bonus_detail = wallet_bonus_detail;
    }
}
