/*
 * Wraps a list of preset goods entries in one serializable object. The constructor takes the list
 * up front, and the setter can replace it later.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PosPresetSaveModel implements Serializable, BaseModel {

    private List<PresetGoodsListModel> listModels;

    public PosPresetSaveModel(List<PresetGoodsListModel> listModels) {
        this.listModels = listModels;
    }

    public List<PresetGoodsListModel> getListModels() {
        return listModels;
    }

    public void setListModels(List<PresetGoodsListModel> listModels) {
        this.listModels = listModels;
    }
}
