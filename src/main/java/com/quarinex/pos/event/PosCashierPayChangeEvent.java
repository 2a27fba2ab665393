/*
 * Event that holds a list of PosCashierPaymentChangeModel entries. It is Serializable, so
 * serializing it also needs the list and its elements to be serializable.
 */
package com.quarinex.pos.event;

import com.quarinex.pos.model.PosCashierPaymentChangeModel;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * @说明：pos 改变的支付方式
 */

public class PosCashierPayChangeEvent implements BaseModel,Serializable {

    /**
     * Set through the constructor and replaceable later by setListModel; the getter returns the
     * same list instance.
     */
    private List<PosCashierPaymentChangeModel> listModel;

    public PosCashierPayChangeEvent(List<PosCashierPaymentChangeModel> listModel) {
        this.listModel = listModel;
    }

    public List<PosCashierPaymentChangeModel> getListModel() {
        return listModel;
    }

    public void setListModel(List<PosCashierPaymentChangeModel> listModel) {
        this.listModel = listModel;
    }
}
