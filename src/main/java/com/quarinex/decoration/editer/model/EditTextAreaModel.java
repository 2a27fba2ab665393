/*
 * Describes a text entry row: label, current text, a tip for the input limit, input filters and a
 * maximum line count.
 */
package com.quarinex.decoration.editer.model;

import android.text.InputFilter;

import base.BaseModel;

public class EditTextAreaModel extends BaseEditModel implements BaseModel {

    private String label;
    private String text;
    private String inputLimitTips;
    /**
     * Null unless set; the array is stored as given, so later edits to it show through this model.
     */
    private InputFilter[] inputFilters;
    /**
     * Starts at 1, so a row shows a single line unless a caller raises it.
     */
    private int maxLine = 1;//最多显示行数

    public InputFilter[] getInputFilters() {
        return inputFilters;
    }

    public String getInputLimitTips() {
        return inputLimitTips;
    }

    public String getLabel() {
        return label;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public String getText() {
        return text;
    }

    public void setInputFilters(InputFilter[] inputFilters) {
        this.inputFilters = inputFilters;
    }

    public void setInputLimitTips(String inputLimitTips) {
        this.inputLimitTips = inputLimitTips;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public void setText(String text) {
        this.text = text;
    }
}
