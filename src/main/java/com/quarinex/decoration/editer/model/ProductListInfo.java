/*
 * Holds a list of ProductInfo entries. getList returns the stored list itself, or null before
 * setList is called.
 */
package com.quarinex.decoration.editer.model;

public class ProductListInfo {
    private java.util.ArrayList<com.quarinex.decoration.editer.model.ProductInfo> list;

    public java.util.ArrayList<com.quarinex.decoration.editer.model.ProductInfo> getList() {
        return list;
    }

    public void setList(java.util.ArrayList<com.quarinex.decoration.editer.model.ProductInfo> p0) {
        this.list = p0;
    }

}
