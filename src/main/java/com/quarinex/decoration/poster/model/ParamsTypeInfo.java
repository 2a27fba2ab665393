/*
 * Groups the components of one poster type: posterType names the type and components holds its
 * ParamsInfo entries in list order. The list starts empty and is null only after
 * setComponents(null).
 */
package com.quarinex.decoration.poster.model;

import base.BaseModel;

import java.util.ArrayList;

public class ParamsTypeInfo implements BaseModel {

    private String posterType;
    private ArrayList<ParamsInfo> components = new ArrayList<>();

    public ArrayList<ParamsInfo> getComponents() {
        return components;
    }


    public String getPosterType() {
        return posterType;
    }


    public void setComponents(ArrayList<ParamsInfo> components) {
        this.components = components;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }
}
