/*
 * Wrapper around one CashierConsultantInfoModelResp.CashierConsultantInfoModel entry, with plain
 * get and set access; the entry is null until set.
 */
package com.quarinex.appcashier.model;

import base.BaseModel;

public class CashierPaySuccessDianZongModel implements BaseModel {
    private CashierConsultantInfoModelResp.CashierConsultantInfoModel cashierConsultantInfoModel;

    public CashierConsultantInfoModelResp.CashierConsultantInfoModel getCashierConsultantInfoModel() {
        return cashierConsultantInfoModel;
    }

    public void setCashierConsultantInfoModel(CashierConsultantInfoModelResp.CashierConsultantInfoModel cashierConsultantInfoModel) {
        this.cashierConsultantInfoModel = cashierConsultantInfoModel;
    }

}
