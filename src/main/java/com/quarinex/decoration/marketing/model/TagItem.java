/*
 * Holds a tag with numeric id, name, description, a default flag and a UI selection flag.
 * is_default and isSelected are independent: marking a tag selected does not change whether it is
 * default.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class TagItem implements BaseModel {

    private int id;
    private String tag_name;
    private String tag_desc;
    private boolean is_default;
    private boolean isSelected;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }


    public String getTag_desc() {
        return tag_desc;
    }

    public void setTag_desc(String tag_desc) {
        this.tag_desc = tag_desc;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Exposed as isSelected/setSelected rather than by the field name, which matters to any
     * bean-style tool that infers property names from accessors.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
