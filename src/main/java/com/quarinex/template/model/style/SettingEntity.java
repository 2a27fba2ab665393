/*
 * Module settings bean in which the enable and edit flags start true, while anchor, interval and
 * lazy keep the Java defaults of null, 0 and false.
 */
package com.quarinex.template.model.style;

import app.material.BaseModel;

public class SettingEntity implements Cloneable, BaseModel {
    private boolean _enable = true;
    private boolean _allow_edit = true;

    private String anchor;
    private int interval;
    private boolean lazy;

    public String getAnchor() {
        return anchor;
    }

    public int getInterval() {
        return interval;
    }

    public boolean isLazy() {
        return lazy;
    }

    public boolean is_allow_edit() {
        return _allow_edit;
    }

    public boolean is_enable() {
        return _enable;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLazy(boolean lazy) {
        this.lazy = lazy;
    }

    public void set_allow_edit(boolean _allow_edit) {
        this._allow_edit = _allow_edit;
    }

    public void set_enable(boolean _enable) {
        this._enable = _enable;
    }

    /**
     * A field-by-field copy is enough here, since every field is a primitive or an immutable
     * String, so the clone shares no mutable state with its source.
     */
    @Override
    public SettingEntity clone() throws CloneNotSupportedException {
        return (SettingEntity) super.clone();
    }
}
