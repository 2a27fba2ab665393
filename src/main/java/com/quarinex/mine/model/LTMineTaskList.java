/*
 * Groups a background-image model, a commission flag held as text and a list of task items, each
 * behind a plain getter and setter.
 */
package com.quarinex.mine.model;

import base.BaseModel;

import java.util.List;

public class LTMineTaskList implements BaseModel {
    private MineBgImageModel bgimage;
    private String commissionOff;//是否提成站(true,false)
    private List<LTMineTaskItem> items;

    public MineBgImageModel getBgimage() {
        return bgimage;
    }

    public void setBgimage(MineBgImageModel bgimage) {
        this.bgimage = bgimage;
    }

    public String getCommissionOff() {
        return commissionOff;
    }

    public void setCommissionOff(String commissionOff) {
        this.commissionOff = commissionOff;
    }

    public List<LTMineTaskItem> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getItems; null is accepted.
     */
    public void setItems(List<LTMineTaskItem> items) {
        this.items = items;
    }
}
