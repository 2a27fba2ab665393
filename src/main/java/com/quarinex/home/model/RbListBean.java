/*
 * Carries one image entry with an id, a link and a picture URL, and exposes that URL to
 * image-loading code through the ImageSource interface.
 */
package com.quarinex.home.model;

import image.ImageSource;

import model.BaseModel;

public class RbListBean implements ImageSource, BaseModel{

    private String insideid;
    private String itUrl;
    private String picUrl;

    /**
     * Returns the same value as getPicUrl, so ImageSource consumers load picUrl and do not see the
     * other two fields.
     */
    @Override
    public String getImageUrl() {
        return picUrl;
    }

    public String getInsideid() {
        return insideid;
    }

    public String getItUrl() {
        return itUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setInsideid(String insideid) {
        this.insideid = insideid;
    }

    public void setItUrl(String itUrl) {
        this.itUrl = itUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
