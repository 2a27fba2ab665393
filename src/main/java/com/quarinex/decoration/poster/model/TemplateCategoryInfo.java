/*
 * Describes one template category: a title, a functionTag string and its TemplateInfo items. items
 * starts as an empty list, and the getter returns that same list, so changes made through it
 * change this object.
 */
package com.quarinex.decoration.poster.model;

import base.BaseModel;

import java.util.ArrayList;

public class TemplateCategoryInfo implements BaseModel {
    private ArrayList<TemplateInfo> items = new ArrayList<>();
    private String title;
    private String functionTag;


    public String getFunctionTag() {
        return functionTag;
    }

    public ArrayList<TemplateInfo> getItems() {
        return items;
    }


    public String getTitle() {
        return title;
    }


    public void setFunctionTag(String functionTag) {
        this.functionTag = functionTag;
    }

    public void setItems(ArrayList<TemplateInfo> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
