/*
 * Pairs a length with a collapse flag; collapse starts false, and length starts at 0 until set.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class CollapseOperationItem implements BaseModel {

    private int length;
    private boolean collapse = false;

    public int getLength() {
        return length;
    }


    public boolean isCollapse() {
        return collapse;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
