/*
 * One selectable tag: its text, a user-entered description and an enable flag, which TagItemHolder
 * reads and writes while the user edits.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

import java.util.Objects;

public class CMS31200TagItemModel extends BaseEditModel implements BaseModel {

    private String text;
    private String desc;
    private boolean _enable;

    /**
     * Equality uses text alone. Two tags with the same text but a different desc or enable state
     * are equal, so they collapse into one in sets or as map keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CMS31200TagItemModel that = (CMS31200TagItemModel) o;
        return Objects.equals(text, that.text);
    }

    public String getDesc() {
        return desc;
    }

    public String getText() {
        return text;
    }



    /**
     * Hashes text only, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    public boolean is_enable() {
        return _enable;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void set_enable(boolean _enable) {
        this._enable = _enable;
    }

    @Override
    public String toString() {
        return "CMS31200TagItemModel{" +
                "text='" + text + '\'' +
                ", desc='" + desc + '\'' +
                ", _enable=" + _enable +
                '}';
    }
}
