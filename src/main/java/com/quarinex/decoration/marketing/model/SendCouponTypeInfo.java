/*
 * Pairs a tag string with an integer count and a selection flag; select starts false and changes
 * only through setSelect.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class SendCouponTypeInfo implements BaseModel {

    private String tag;
    private int tagnum;
    private boolean select;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTagnum() {
        return tagnum;
    }

    public void setTagnum(int tagnum) {
        this.tagnum = tagnum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
