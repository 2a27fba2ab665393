/*
 * Supplies the shared fields and defaults for the module models that extend it: ids, index, mode,
 * module id, type and a setting object, with validity true by default. The view type is the module
 * id. The model counts as enabled only when a setting exists and reports itself enabled, and
 * decorate mode holds only while mode equals MODE_DECORATE.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.SettingEntity;

import java.io.Serializable;

public abstract class CmsBaseModel implements Cms4Model, Serializable {

    private String originId;
    /**
     * Starts at 0, which matches MODE_NORMAL, until setMode changes it.
     */
    private int mode;
    private String _id;
    public int moduleId;
    private int index;
    public int type;
    public SettingEntity setting;

    public int getIndex() {
        return index;
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    public String getOriginId() {
        return originId;
    }

    public SettingEntity getSetting() {
        return setting;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getViewType() {
        // Returns moduleId, so two models with the same module id share a view type whatever their
        // type fields hold.
        return moduleId;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public String get_id() {
        return _id;
    }

    @Override
    public boolean isDecorateMode() {
        return mode == CmsModel.MODE_DECORATE;
    }

    @Override
    public boolean isEnable() {
        // A missing setting counts as disabled rather than throwing.
        return setting != null ? setting.is_enable() : false;
    }

    @Override
    public boolean isSplitFirstItem() {
        return true;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setSetting(SettingEntity setting) {
        this.setting = setting;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
