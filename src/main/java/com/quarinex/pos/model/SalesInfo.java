/*
 * A plain holder for one salesman record; every field is text, so status is compared as a string
 * code rather than a number.
 */
package com.quarinex.pos.model;

import base.BaseModel;

/**
 * One salesman (营业员) as returned under "result". status "2" means left, "3" disabled.
 */
public class SalesInfo implements BaseModel {

    private String id;
    /**
     * PosWithholdingActivity stores code as the salesman code and name as the shown salesman name
     * on the products it builds; it does not read id or mobile.
     */
    private String code;
    private String name;
    private String mobile;
    private String status;
    private String platformNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPlatformNo() {
        return platformNo;
    }

    public void setPlatformNo(String platformNo) {
        this.platformNo = platformNo;
    }
}
