/*
 * A titled group of tool entries shown as one menu row, with its function tag and item list. It
 * also carries a position and an isFirst flag that LSB2BToolsModel.parse overwrites on every call,
 * so both describe the row's place in the list from the most recent parse. It counts as empty when
 * its item list is null or has no elements.
 */
package com.quarinex.tool.model;

import java.util.List;

import app.b2b.tools.MelviTecFilter;

public class LSB2BToolsMenuModel implements LSB2BToolsItemModel<List<LSB2BToolsBaseModel>> {
    private String title;
    private String functionTag;
    /**
     * Index of this row in the list parse returned; with channel, notice, banner and tab rows
     * ahead of it, the first menu gets 4 and the next one 5.
     */
    private int position;
    /**
     * True only for the first menu parse placed in its list; every later menu gets false.
     */
    private boolean isFirst;
    private List<LSB2BToolsBaseModel> items;

    public String getFunctionTag() {
        return functionTag;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setFunctionTag(String functionTag) {
        this.functionTag = functionTag;
    }

    public void setItems(List<LSB2BToolsBaseModel> items) {
        this.items = items;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public List<LSB2BToolsBaseModel> getItem() {
        return items;
    }

    @Override
    public int getItemType() {
        return VIEW_TYPE_MENU;
    }

    @Override
    public boolean hasShadow() {
        return MelviTecFilter.isVisibleTool(this);
    }
}
