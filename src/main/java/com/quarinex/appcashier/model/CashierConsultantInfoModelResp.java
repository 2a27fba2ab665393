package com.quarinex.appcashier.model;

import com.quarinex.component.base.RespModel;

import java.util.List;

import base.BaseModel;

/**
 * Answer of the exclusive shopping consultant lookup: the user's consultants.
 */
public class CashierConsultantInfoModelResp extends RespModel {
    private List<CashierConsultantInfoModel> data;

    public List<CashierConsultantInfoModel> getData() {
        return data;
    }

    public void setData(List<CashierConsultantInfoModel> data) {
        this.data = data;
    }

    /**
     * One consultant of the user.
     */
    public static class CashierConsultantInfoModel implements BaseModel {
    }
}
