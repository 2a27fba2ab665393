/*
 * Carries an action code alongside the id passed to BaseEvent; ACTION_CLOSE is the only code
 * defined here.
 */
package com.quarinex.appcashier.eventbus;

import com.quarinex.component.eventbus.BaseEvent;

import base.BaseModel;

/**
 * 支付事件
 */
public class PayActionEvent extends BaseEvent implements BaseModel {

    public static final int ACTION_CLOSE = 1;
    public int action;

    public PayActionEvent(int id, int action) {
        super(id);
        this.action = action;
    }
}
