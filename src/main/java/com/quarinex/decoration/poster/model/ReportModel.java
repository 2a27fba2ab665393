/*
 * Holds two strings, label_name and name, each null until set, with no conversion or checks on
 * either.
 */
package com.quarinex.decoration.poster.model;

import base.BaseModel;

public class ReportModel implements BaseModel {
    private String label_name;
    private String name;

    public String getLabel_name() {
        return label_name;
    }


    public String getName() {
        return name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
