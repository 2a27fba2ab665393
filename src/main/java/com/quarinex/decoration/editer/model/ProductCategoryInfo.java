/*
 * Category entry with a name, a navId and a select flag; only the flag has a setter.
 */
package com.quarinex.decoration.editer.model;

public class ProductCategoryInfo {
    private boolean select;
    private String name;
    private String navId;

    public String getName() {
        return name;
    }

    public String getNavId() {
        return navId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean p0) {
        this.select = p0;
    }
}
