/*
 * Shared base for the module models. It holds the module id, type, id strings, position index,
 * display mode and a setting object, and gives default answers to the Cms4Model queries, which
 * subclasses may override, as several do with isValid and getType. It is Serializable, so its
 * fields, including setting, are serialized along with subclass state.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.SettingEntity;

import java.io.Serializable;

public abstract class CmsBaseModel implements Cms4Model,Serializable {
    public int moduleId;
    public int type;
    private String _id;
    public SettingEntity setting;
    private int mode;

    private int index;
    private String originId;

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
        // Uses moduleId as the view type, so models with the same module id share a view type.
        return moduleId;
    }

    public String get_id() {
        return _id;
    }

    @Override
    public boolean isDecorateMode() {
        // True only when mode equals 2; any other value, including the default 0, gives false.
        return mode==2;
    }

    @Override
    public boolean isEnable() {
        // With no setting object, the model reports disabled.
        if(setting!=null){
            return setting.is_enable();
        }
        return false;
    }

    @Override
    public boolean isSplitFirstItem() {
        return true;
    }

    @Override
    public boolean isValid() {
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
