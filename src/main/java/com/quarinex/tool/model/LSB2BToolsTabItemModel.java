/*
 * One tab: a title and a function tag paired with a menu model. It keeps a reference to that menu
 * model, so position or isFirst values set on that object later are seen through getMenuModel.
 */
package com.quarinex.tool.model;

import base.BaseModel;

public class LSB2BToolsTabItemModel implements BaseModel {
    /**
     * Null until setMenuModel is called; nothing here requires a tab to have a menu.
     */
    private LSB2BToolsMenuModel menuModel;
    private String functionTag;
    private String title;

    public String getFunctionTag() {
        return functionTag;
    }

    public LSB2BToolsMenuModel getMenuModel() {
        return menuModel;
    }

    public String getTitle() {
        return title;
    }

    public void setFunctionTag(String functionTag) {
        this.functionTag = functionTag;
    }

    public void setMenuModel(LSB2BToolsMenuModel menuModel) {
        this.menuModel = menuModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
