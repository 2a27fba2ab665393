/*
 * A flat request bean of twelve String fields and two int fields, each with a getter and a setter
 * and no further logic. Every String starts null and both ints start at 0. Nothing validates,
 * parses or links the fields, so the caller must fill each one in the form its receiver expects.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class PosCountJiFenRequest  implements Serializable,BaseModel{

    private String cardLevel;
    private String billnumber;
    private String cardType;
    private String deptCode;
    /**
     * Held as a single String, so list content must be encoded into text by the caller before it
     * is set.
     */
    private String saleDetailList;
    /**
     * An int that reads 0 when never set, so "not set" and an explicit 0 look the same.
     */
    private int saleTag;
    /**
     * Same as saleTag: 0 is both the default and a possible real value.
     */
    private int scorePayMoney;
    private String babyInfo;
    private String birth_day;
    /**
     * Stored apart from billyyyymm. Neither value is parsed or checked here.
     */
    private String oldBillyyyymm;
    private String billyyyymm;
    private String saletime;
    private String _platform_num;
    /**
     * Stored as given; this class does not compute it from the other fields.
     */
    private String sign;

    public String getBabyInfo() {
        return babyInfo;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public String getBillyyyymm() {
        return billyyyymm;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public String getCardLevel() {
        return cardLevel;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getOldBillyyyymm() {
        return oldBillyyyymm;
    }

    public String getSaleDetailList() {
        return saleDetailList;
    }

    public int getSaleTag() {
        return saleTag;
    }

    public String getSaletime() {
        return saletime;
    }

    public int getScorePayMoney() {
        return scorePayMoney;
    }

    public String getSign() {
        return sign;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setBabyInfo(String babyInfo) {
        this.babyInfo = babyInfo;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public void setBillyyyymm(String billyyyymm) {
        this.billyyyymm = billyyyymm;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public void setCardLevel(String cardLevel) {
        this.cardLevel = cardLevel;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setOldBillyyyymm(String oldBillyyyymm) {
        this.oldBillyyyymm = oldBillyyyymm;
    }

    public void setSaleDetailList(String saleDetailList) {
        this.saleDetailList = saleDetailList;
    }

    public void setSaleTag(int saleTag) {
        this.saleTag = saleTag;
    }

    public void setSaletime(String saletime) {
        this.saletime = saletime;
    }

    public void setScorePayMoney(int scorePayMoney) {
        this.scorePayMoney = scorePayMoney;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
