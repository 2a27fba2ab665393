/*
 * Wraps a CmsModel with a description and three flags. The flags start true, so an instance is
 * visible, switchable and editable until a setter turns one off.
 */
package com.quarinex.decoration.theme.model;

import com.quarinex.template.model.CmsModel;

import base.BaseModel;

public class CMSPackingModel implements BaseModel {
    /**
     * Null until setCmsData is called, and getCmsData returns it as is.
     */
    private CmsModel cmsData;

    private boolean enable = true;//是否可见
    private boolean isSwitchable = true;//是否可删除
    private boolean edit = true;//是否可编辑
    private String desc;

    public CmsModel getCmsData() {
        return cmsData;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSwitchable() {
        return isSwitchable;
    }

    public void setCmsData(CmsModel cmsData) {
        this.cmsData = cmsData;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIsSwitchable(boolean isSwitchable) {
        this.isSwitchable = isSwitchable;
    }
}
