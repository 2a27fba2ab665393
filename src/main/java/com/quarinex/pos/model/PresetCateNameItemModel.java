/*
 * Holds one preset category entry: a code, a display name, a selected flag and a chosen count, all
 * plain mutable state with no logic. The two-argument constructor sets only code and name, leaving
 * the flag false and the count 0; the no-argument constructor also leaves code and name null until
 * their setters run.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class PresetCateNameItemModel implements Serializable,BaseModel{
    private String presetCateCode;
    private String presetCateName;
    private boolean isSelected;
    /**
     * Defaults to 0, and nothing here bounds it, so negative or very large int values are kept
     * exactly as set.
     */
    private int choseCount;

    public PresetCateNameItemModel(){

    }

    public PresetCateNameItemModel(String presetCateCode, String presetCateName){
        this.presetCateCode = presetCateCode;
        this.presetCateName = presetCateName;
    }

    public int getChoseCount() {
        return choseCount;
    }

    public String getPresetCateCode() {
        return presetCateCode;
    }

    public String getPresetCateName() {
        return presetCateName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChoseCount(int choseCount) {
        this.choseCount = choseCount;
    }

    public void setPresetCateCode(String presetCateCode) {
        this.presetCateCode = presetCateCode;
    }

    public void setPresetCateName(String presetCateName) {
        this.presetCateName = presetCateName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
