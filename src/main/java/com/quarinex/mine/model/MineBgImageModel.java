package com.quarinex.mine.model;

import base.BaseModel;

/**
 * Background picture of the mine page header.
 */
public class MineBgImageModel implements BaseModel {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
