/*
 * Bundles the consultant info response with a coupon boolean, so both travel as one object; both
 * fields are independent and settable.
 */
package com.quarinex.appcashier.model;

import base.BaseModel;

/**
 * 支付成功页面相关数据集合
 */

public class CashierPaySuccessMixRespModel implements BaseModel {

    private CashierConsultantInfoModelResp cashierConsultantInfoModelResp;
    /**
     * Defaults to false until setHasCoupon; nothing here derives it from
     * cashierConsultantInfoModelResp.
     */
    private boolean hasCoupon;

    public CashierConsultantInfoModelResp getCashierConsultantInfoModelResp() {
        return cashierConsultantInfoModelResp;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setCashierConsultantInfoModelResp(CashierConsultantInfoModelResp cashierConsultantInfoModelResp) {
        this.cashierConsultantInfoModelResp = cashierConsultantInfoModelResp;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }
}
