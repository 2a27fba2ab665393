/*
 * Wraps the notice entries as one row of the notice view type. It counts as empty when the list is
 * null or has no elements, and it always reports a shadow, like the channel row.
 */
package com.quarinex.tool.model;

import java.util.List;

public class LSB2BToolsNoticeModel implements LSB2BToolsItemModel<List<LSB2BToolsBaseModel>> {
    private List<LSB2BToolsBaseModel> notice;
    @Override
    public boolean isEmpty() {
        return notice == null || notice.isEmpty();
    }

    public void setNotice(List<LSB2BToolsBaseModel> notice) {
        this.notice = notice;
    }

    @Override
    public List<LSB2BToolsBaseModel> getItem() {
        return notice;
    }

    @Override
    public int getItemType() {
        return VIEW_TYPE_NOTICE;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}
