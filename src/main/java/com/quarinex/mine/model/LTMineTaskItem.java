package com.quarinex.mine.model;

import base.BaseModel;

/**
 * One task tile of the mine page: title, a local icon (drawable id, 0 = none) or a picture URL, and
 * the link it opens.
 */
public class LTMineTaskItem implements BaseModel {

    private String title;
    private int icon;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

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
}
