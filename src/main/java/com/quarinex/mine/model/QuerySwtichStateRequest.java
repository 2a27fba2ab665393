package com.quarinex.mine.model;

import base.BaseModel;

/**
 * Asks for a user switch's state for this app and employee.
 */
public class QuerySwtichStateRequest implements BaseModel {

    private String appCode;
    private String customerId;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
