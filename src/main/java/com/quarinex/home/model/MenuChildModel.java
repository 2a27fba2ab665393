package com.quarinex.home.model;

import base.BaseModel;

/**
 * One menu of the home page: myCheck = it is among "my common" menus, tjk = the add tile
 * (a placeholder that opens the menu editor).
 */
public class MenuChildModel implements BaseModel {

    private String id;
    private String name;
    private String iconUrl;
    private String linkUrl;
    private boolean myCheck;
    private boolean tjk;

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

    public boolean isMyCheck() {
        return myCheck;
    }

    public void setMyCheck(boolean myCheck) {
        this.myCheck = myCheck;
    }

    public boolean isTjk() {
        return tjk;
    }

    public void setTjk(boolean tjk) {
        this.tjk = tjk;
    }
}
