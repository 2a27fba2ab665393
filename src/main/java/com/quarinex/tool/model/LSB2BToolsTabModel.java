/*
 * Holds the tab entries as one row of the tab view type; parse adds this very instance to its row
 * list and records its index as tabIndex. It counts as empty when the tab list is null or has no
 * elements, and its shadow flag comes from MelviTecFilter.isVisibleTool.
 */
package com.quarinex.tool.model;

import java.util.List;

import app.b2b.tools.MelviTecFilter;

public class LSB2BToolsTabModel implements LSB2BToolsItemModel<List<LSB2BToolsTabItemModel>> {
    private List<LSB2BToolsTabItemModel> tabs;

    @Override
    public boolean isEmpty() {
        return tabs == null || tabs.isEmpty();
    }

    public void setTabs(List<LSB2BToolsTabItemModel> tabs) {
        this.tabs = tabs;
    }

    @Override
    public List<LSB2BToolsTabItemModel> getItem() {
        return tabs;
    }

    @Override
    public int getItemType() {
        return VIEW_TYPE_TAB;
    }

    @Override
    public boolean hasShadow() {
        return MelviTecFilter.isVisibleTool(this);
    }
}
