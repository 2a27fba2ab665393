/*
 * Wraps the lines of an after-sale request in itemList, which starts empty, so the getter is
 * non-null until a setter passes null.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class CreatAfterSaleItemListRequest implements BaseModel {

    private ArrayList<CreatAfterSaleRequestList> itemList = new ArrayList<>();

    public ArrayList<CreatAfterSaleRequestList> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<CreatAfterSaleRequestList> itemList) {
        this.itemList = itemList;
    }
}
