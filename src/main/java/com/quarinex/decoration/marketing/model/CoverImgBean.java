/*
 * Holds an image URL with its width and height as longs, each stored and read as given, with no
 * scaling or checks. Unset sizes read as 0 and an unset url reads as null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class CoverImgBean implements BaseModel {

    private long height;
    private String url;
    private long width;

    public long getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public long getWidth() {
        return width;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(long width) {
        this.width = width;
    }
}
