/*
 * Holds one color option: the color string, its display label and a checked flag, each read and
 * set through plain accessors with no checks.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

/**
 * 颜色选择
 */
public class ChooseColorModel extends BaseEditModel implements BaseModel {

    private String color;
    private String label;
    private boolean isCheck = false; // 是否选中

    public String getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
