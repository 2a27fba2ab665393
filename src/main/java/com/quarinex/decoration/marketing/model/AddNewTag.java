/*
 * Holds a tag's name, description and integer type as a BaseModel with plain accessors and no
 * validation.
 */
package com.quarinex.decoration.marketing.model;

import material.BaseModel;

public class AddNewTag implements BaseModel{

    private String tag_desc;
    private String tag_name;

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    /**
     * Declared below its accessors; it stays 0 until setTag_type is called.
     */
    private int tag_type;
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
}
