package com.quarinex.template.model;

import java.io.Serializable;

import image.ImageSource;

/**
 * One picture of a CMS module with the link it opens and its caption; the banner shows it through
 * ImageSource.
 */
public class CmsImageLink implements ImageSource, Serializable {
    private String image;
    private String link;
    private String title;
    private String titleColor;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    public String getImageUrl() {
        return image;
    }
}
