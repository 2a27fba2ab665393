/*
 * Holds a module's display settings (enabled and editable flags, an interval, an anchor name and a
 * lazy flag) and can be copied through clone.
 */
package com.quarinex.template.activity.model.style;

import model.BaseModel;

public class SettingEntity implements Cloneable, BaseModel {

    /**
     * Enabled and editable both default to true, while interval starts at 0, anchor at null and
     * lazy at false.
     */
    private boolean _enable = true;
    private boolean _allow_edit = true;
    private int interval;
    private String anchor;
    private boolean lazy;


    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }
    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void set_allow_edit(boolean _allow_edit) {
        this._allow_edit = _allow_edit;
    }

    public boolean is_allow_edit() {
        return _allow_edit;
    }

    public void set_enable(boolean _enable) {
        this._enable = _enable;
    }

    public boolean is_enable() {
        return _enable;
    }

    public boolean isLazy() {
        return lazy;
    }

    public void setLazy(boolean lazy) {
        this.lazy = lazy;
    }

    /**
     * Object.clone copies the fields one by one; every field is a primitive or an immutable
     * String, so the copy shares no mutable state with the source.
     */
    @Override
    public SettingEntity clone() throws CloneNotSupportedException {
        return (SettingEntity)super.clone();
    }

}
