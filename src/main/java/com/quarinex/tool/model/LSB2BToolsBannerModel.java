/*
 * Wraps the banner entries as one row of the banner view type. It counts as empty when its list is
 * null or has no elements, and its shadow flag comes from MelviTecFilter.isVisibleTool applied to
 * this model.
 */
package com.quarinex.tool.model;

import java.util.List;

import app.b2b.tools.MelviTecFilter;

public class LSB2BToolsBannerModel implements LSB2BToolsItemModel<List<LSB2BToolsBaseModel>> {

    private List<LSB2BToolsBaseModel> banner;

    @Override
    public boolean isEmpty() {
        return banner == null || banner.isEmpty();
    }

    public void setBanner(List<LSB2BToolsBaseModel> banner) {
        this.banner = banner;
    }

    @Override
    public List<LSB2BToolsBaseModel> getItem() {
        return banner;
    }

    @Override
    public int getItemType() {
        return VIEW_TYPE_BANNER;
    }

    @Override
    public boolean hasShadow() {
        return MelviTecFilter.isVisibleTool(this);
    }
}
