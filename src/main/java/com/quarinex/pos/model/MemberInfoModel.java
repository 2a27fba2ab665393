/*
 * Holds six string values, each with a non-null default, so a new instance can be read at once
 * without null checks. The getters and setters store and return values unchanged, so passing null
 * to a setter makes the matching getter return null.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class MemberInfoModel implements BaseModel {

    private String memeberName = "";
    private String deptName = "";
    /**
     * level and creditName start as the text "0", and cashier and saleMan start as "admin". All
     * are strings, so a caller that compares them as numbers must parse them first.
     */
    private String level = "0";
    private String cashier = "admin";
    private String creditName = "0";
    private String saleMan = "admin";

    public String getCashier() {
        return cashier;
    }

    public String getCreditName() {
        return creditName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLevel() {
        return level;
    }

    public String getMemeberName() {
        return memeberName;
    }

    public String getSaleMan() {
        return saleMan;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMemeberName(String memeberName) {
        this.memeberName = memeberName;
    }

    public void setSaleMan(String saleMan) {
        this.saleMan = saleMan;
    }

}
