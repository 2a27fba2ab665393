/*
 * Event bus message carrying the product picked for sharing. The item fragment ignores it when the
 * model is null or when no material is awaiting a product.
 */
package com.quarinex.material.event;

import com.quarinex.component.eventbus.BaseEvent;
import com.quarinex.material.model.MaterialGoodsModel;

public class MaterialShareProductEvent extends BaseEvent {

    public MaterialGoodsModel productInfoModel;
    public MaterialShareProductEvent(int eventId, MaterialGoodsModel productInfoModel) {
        super(eventId);
        this.productInfoModel = productInfoModel;
    }
}
