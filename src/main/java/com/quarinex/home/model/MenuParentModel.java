/*
 * A bean holding a group title and its list of MenuChildModel entries. Both fields stay null until
 * they are set.
 */
package com.quarinex.home.model;

import java.util.List;

import base.BaseModel;

/**
 * A group of home menus under one title.
 */
public class MenuParentModel implements BaseModel {

    private String name;
    private List<MenuChildModel> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MenuChildModel> getChildren() {
        return children;
    }

    public void setChildren(List<MenuChildModel> children) {
        this.children = children;
    }
}
