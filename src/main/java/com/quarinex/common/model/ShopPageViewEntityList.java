/*
 * Holds a list of ShopPageViewEntity pages on top of CMSBaseDataEntity; the list is stored and
 * returned by reference and is null until set.
 */
package com.quarinex.common.model;

import model.BaseModel;

import java.util.List;

public class ShopPageViewEntityList extends CMSBaseDataEntity implements BaseModel {

    private List<ShopPageViewEntity> list;

    public List<ShopPageViewEntity> getList() {
        return list;
    }

    public void setList(List<ShopPageViewEntity> list) {
        this.list = list;
    }


}
