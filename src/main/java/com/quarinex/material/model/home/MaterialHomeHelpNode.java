/*
 * Help section of the home page, read from a data list and a more string. getList returns data
 * instead of the inherited list, so isEmpty tests data. This section draws a shadow.
 */
package com.quarinex.material.model.home;

import base.BaseModel;

import java.util.List;

public class MaterialHomeHelpNode extends MaterialHomeNode<MaterialHomeImageLink> implements BaseModel {

    public String more;
    public List<MaterialHomeImageLink> data;

    @Override
    public List<MaterialHomeImageLink> getList() {
        return data;
    }

    public void setData(List<MaterialHomeImageLink> data) {
        this.data = data;
    }

    public void setMore(String more) {
        this.more = more;
    }

    @Override
    public boolean hasShadow() {
        return true;
    }
}
