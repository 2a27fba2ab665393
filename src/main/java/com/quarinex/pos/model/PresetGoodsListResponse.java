/*
 * Carries preset goods rows under result; the constructor starts it as an empty ArrayList, so
 * getResult is non-null until setResult stores a different reference, possibly null.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PresetGoodsListResponse implements Serializable,BaseModel{
    private List<PresetGoodsListModel> result;

    public PresetGoodsListResponse(){
        result = new ArrayList<PresetGoodsListModel>();
    }

    public List<PresetGoodsListModel> getResult() {
        return result;
    }

    public void setResult(List<PresetGoodsListModel> result) {
        this.result = result;
    }
}
