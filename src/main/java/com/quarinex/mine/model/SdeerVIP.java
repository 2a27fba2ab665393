/*
 * Holds a VIP member's name and mobile number as plain strings with getters and setters. Nothing
 * here checks or formats them.
 */
package com.quarinex.mine.model;

import base.BaseModel;

/**
 * One VIP member of the store.
 */
public class SdeerVIP implements BaseModel {

    private String name;
    private String mobile;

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
}
