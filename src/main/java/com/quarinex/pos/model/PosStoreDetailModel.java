package com.quarinex.pos.model;

import base.BaseModel;

/**
 * Store detail; photo is the store logo printed for the {NodeLogo} tag.
 */
public class PosStoreDetailModel implements BaseModel {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
