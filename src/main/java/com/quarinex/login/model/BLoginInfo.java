/*
 * Holds login-related string values for one account, each with a plain getter and setter and no
 * validation, plus one derived check. Callers fill the object through the setters and read it
 * back. isUnRegister reads hasProduct directly instead of keeping a separate field, so
 * setHasProduct alone decides its answer.
 */
package com.quarinex.login.model;

import model.BaseModel;

public class BLoginInfo implements BaseModel {
    private String fullName;
    private String phoneNumber;
    private String nickname;
    /**
     * Kept as text, not a boolean, and isUnRegister compares it against the literal "0".
     */
    private String hasProduct;
    private String buyerCode;
    private String busiSort;
    /**
     * Stored as a string, so any numeric parsing or range check falls to whoever reads it.
     */
    private String commissionRate;
    private String status;
    private String uid;
    private String truename;

    public String getBusiSort() {
        return busiSort;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHasProduct() {
        return hasProduct;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getTruename() {
        return truename;
    }

    public String getUid() {
        return uid;
    }

    /**
     * True only when hasProduct is exactly "0"; null, "1" or " 0" all give false. A null value
     * cannot throw because the literal is the receiver of equals.
     */
    public boolean isUnRegister(){
        return "0".equals(hasProduct);
    }

    public void setBusiSort(String busiSort) {
        this.busiSort = busiSort;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHasProduct(String hasProduct) {
        this.hasProduct = hasProduct;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
