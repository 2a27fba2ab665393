/*
 * Wraps the entrance entries as one row of the entrance view type. It counts as empty when its
 * list is null or has no elements, and its shadow flag comes from MelviTecFilter.isVisibleTool
 * applied to this model.
 */
package com.quarinex.tool.model;

import java.util.List;

import app.b2b.tools.MelviTecFilter;

public class LSB2BToolsEntranceModel implements LSB2BToolsItemModel<List<LSB2BToolsBaseModel>> {

    private List<LSB2BToolsBaseModel> entrance;

    @Override
    public boolean isEmpty() {
        return entrance == null || entrance.isEmpty();
    }

    public void setEntrance(List<LSB2BToolsBaseModel> entrance) {
        this.entrance = entrance;
    }

    @Override
    public List<LSB2BToolsBaseModel> getItem() {
        return entrance;
    }

    @Override
    public int getItemType() {
        return VIEW_TYPE_ENTRANCE;
    }

    @Override
    public boolean hasShadow() {
        return MelviTecFilter.isVisibleTool(this);
    }
}
