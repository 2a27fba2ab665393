package com.quarinex.home.model;

import base.BaseModel;

/**
 * One menu of the "fx" group of the home CMS content: id, name, icon and the link it opens.
 */
public class FxMenuListBean implements BaseModel {

    private String id;
    private String name;
    private String iconUrl;
    private String linkUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
