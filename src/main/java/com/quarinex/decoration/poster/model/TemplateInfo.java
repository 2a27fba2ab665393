/*
 * Describes one poster template: its name, its poster type and two image address strings, imageUrl
 * and defaultImageUrl. Being Serializable lets a whole instance travel in a Bundle or Intent
 * extra. All four fields are null until set, and no getter converts or checks its value.
 */
package com.quarinex.decoration.poster.model;

import base.BaseModel;

import java.io.Serializable;

public class TemplateInfo implements Serializable, BaseModel {
    private String name;
    private String posterType;
    private String imageUrl;
    private String defaultImageUrl;

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPosterType() {
        return posterType;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }
}
