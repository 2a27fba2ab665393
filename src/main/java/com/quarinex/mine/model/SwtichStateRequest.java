/*
 * Carries the app code, customer id and switch type of a switch update as plain fields with
 * getters and setters. Nothing here checks them.
 */
package com.quarinex.mine.model;

import base.BaseModel;

/**
 * Sets a user switch (switchType = the new state) for this app and employee.
 */
public class SwtichStateRequest implements BaseModel {

    private String appCode;
    private String customerId;
    /**
     * An int, so it is 0 until setSwitchType is called.
     */
    private int switchType;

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

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }
}
