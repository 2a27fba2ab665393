/*
 * Holds a single header label string, stored in the field lable.
 */
package com.quarinex.decoration.editer.model;

public class LabelHeaderModel {
    private String lable;

    public String getLable() {
        return lable;
    }

    public void setLable(String p0) {
        this.lable = p0;
    }
}
