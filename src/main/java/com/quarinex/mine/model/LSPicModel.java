/*
 * Carries one head-picture URL string through a plain getter and setter, with no checks.
 */
package com.quarinex.mine.model;

import base.BaseModel;

public class LSPicModel implements BaseModel {

    private String headPicUrl;

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }
}
