package com.quarinex.appcashier.model;

import base.BaseModel;

/**
 * The chosen BXH promotion, sent to the server as JSON (promotionCfs): code, type and flag.
 */
public class PromotionInfo implements BaseModel {
    private String code;
    private String type;
    private String flag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
