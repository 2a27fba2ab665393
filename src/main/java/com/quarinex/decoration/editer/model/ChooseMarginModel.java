/*
 * Holds a label, a margin and a hint for an edit row, all as strings, so a margin value is never
 * parsed here; the hint accessors override a supertype's.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

public class ChooseMarginModel extends BaseEditModel implements BaseModel {

    private String label;
    private String margin;
    private String hint;

    @Override
    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public String getMargin() {
        return margin;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }
}
