/*
 * Holds five string values and one int, canReturnMoney, behind plain getters and setters. These
 * store and return values unchanged, with no validation or conversion.
 */
package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Implements BaseModel but not Serializable, unlike MemberLoginInfo, so an instance cannot be
 * written with standard Java object serialization.
 */
public class OldPaidListBean implements BaseModel {
    private String oldPaymentName;
    private String oldpaymentCode;
    private String oldTradingDate;
    private String oldCenterWaterNo;
    private String oldInterfaceCode;
    /**
     * canReturnMoney is an int that defaults to 0, so an unset value cannot be told apart from a
     * real zero. The string fields default to null instead.
     */
    private int canReturnMoney;

    public int getCanReturnMoney() {
        return canReturnMoney;
    }

    public String getOldCenterWaterNo() {
        return oldCenterWaterNo;
    }

    public String getOldInterfaceCode() {
        return oldInterfaceCode;
    }

    public String getOldPaymentName() {
        return oldPaymentName;
    }

    public String getOldTradingDate() {
        return oldTradingDate;
    }

    public String getOldpaymentCode() {
        return oldpaymentCode;
    }

    public void setCanReturnMoney(int canReturnMoney) {
        this.canReturnMoney = canReturnMoney;
    }

    public void setOldCenterWaterNo(String oldCenterWaterNo) {
        this.oldCenterWaterNo = oldCenterWaterNo;
    }

    public void setOldInterfaceCode(String oldInterfaceCode) {
        this.oldInterfaceCode = oldInterfaceCode;
    }

    public void setOldPaymentName(String oldPaymentName) {
        this.oldPaymentName = oldPaymentName;
    }

    public void setOldTradingDate(String oldTradingDate) {
        this.oldTradingDate = oldTradingDate;
    }

    public void setOldpaymentCode(String oldpaymentCode) {
        this.oldpaymentCode = oldpaymentCode;
    }
}
