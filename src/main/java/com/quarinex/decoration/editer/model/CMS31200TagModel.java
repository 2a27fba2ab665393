/*
 * Editor model for a tag module: the identifiers plus a list of CMS31200TagItemModel entries. The
 * list is kept by reference, so changes TagItemHolder makes to its items are visible through
 * getTag.
 */
package com.quarinex.decoration.editer.model;

import java.util.List;

public class CMS31200TagModel extends BaseEditModel {

    private String _id;
    private String moduleId;
    private String dataKey;
    private List<CMS31200TagItemModel> tag;

    public String getDataKey() {
        return dataKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public List<CMS31200TagItemModel> getTag() {
        return tag;
    }

    public String get_id() {
        return _id;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setTag(List<CMS31200TagItemModel> tag) {
        this.tag = tag;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
