/*
 * Editor model for a banner module: the _id, moduleId and dataKey identifiers plus the list of
 * carousel items, all with plain accessors.
 */
package com.quarinex.decoration.editer.model;

import java.util.List;

public class CMS31200BannerModel extends BaseEditModel {

    private String _id;
    private String moduleId;
    private String dataKey;
    /**
     * Kept by reference. setCarousel stores the caller's list and getCarousel returns that same
     * list, so changes made through either are shared.
     */
    private List<CMS31200BannerItemModel> carousel;

    public List<CMS31200BannerItemModel> getCarousel() {
        return carousel;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String get_id() {
        return _id;
    }

    public void setCarousel(List<CMS31200BannerItemModel> carousel) {
        this.carousel = carousel;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
