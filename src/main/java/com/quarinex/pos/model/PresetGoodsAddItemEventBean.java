/*
 * Wraps a list of preset goods rows in one object; the constructor and setter keep the given
 * reference as is, with no copy or null check.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PresetGoodsAddItemEventBean implements Serializable,BaseModel {
    private List<PresetGoodsListModel> list;

    public PresetGoodsAddItemEventBean(List<PresetGoodsListModel> list) {
        this.list = list;
    }

    public List<PresetGoodsListModel> getList() {
        return list;
    }

    public void setList(List<PresetGoodsListModel> list) {
        this.list = list;
    }
}
