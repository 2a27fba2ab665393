package com.quarinex.appcashier.eventbus;

import com.quarinex.component.eventbus.BaseEvent;

import base.BaseModel;

/**
 * 支付失败事件: the failed pay type, for the cashier page with this event id.
 */
public class PayFailEvent extends BaseEvent implements BaseModel {

    private final int payType;

    public PayFailEvent(int id, int payType) {
        super(id);
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }
}
