/*
 * Wraps the list of template categories in functions; the list starts empty and is reachable
 * directly as well as through the getter and setter.
 */
package com.quarinex.decoration.poster.model;

import base.BaseModel;

import java.util.ArrayList;

public class TemplateCategoryResponse implements BaseModel {
    public ArrayList<TemplateCategoryInfo> functions = new ArrayList<>();


    public ArrayList<TemplateCategoryInfo> getFunctions() {
        return functions;
    }


    public void setFunctions(ArrayList<TemplateCategoryInfo> functions) {
        this.functions = functions;
    }
}
