/*
 * Holds the store, cashier, salesperson and member details for a write-off header. Four getters
 * return their value after a fixed label prefix, while getSaleMan returns the raw value.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class PosHeadWriteOffModel implements BaseModel {
    /**
     * Every field starts as an empty string, so a getter called before its setter yields just the
     * label rather than the label followed by null.
     */
    private String deptName = "";
    private String cashierMan = "";
    private String saleMan = "";
    private String memberName = "";
    private String memberPhone = "";

    public String getCashierMan() {
        return "收银员：" + cashierMan;
    }

    public String getDeptName() {
        return "门店：" + deptName;
    }

    public String getMemberName() {
        return "会员名称：" + memberName;
    }

    public String getMemberPhone() {
        return "会员电话：" + memberPhone;
    }

    public String getSaleMan() {
        return saleMan;
    }

    public void setCashierMan(String cashierMan) {
        this.cashierMan = cashierMan;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setSaleMan(String saleMan) {
        this.saleMan = saleMan;
    }
}
