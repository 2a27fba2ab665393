/*
 * Event pairing a long countdown value with a TextView reference, both public and set in the
 * constructor along with the id passed to BaseEvent.
 */
package com.quarinex.appcashier.eventbus;

import android.widget.TextView;

import com.quarinex.component.eventbus.BaseEvent;

import base.BaseModel;

/**
 * 倒计时事件
 */
public class PayTimeCountEvent extends BaseEvent implements BaseModel {

    public long timeCount;
    public TextView timeCountTextView;

    public PayTimeCountEvent(int id, long timeCount, TextView timeCountTextView) {
        super(id);
        this.timeCount = timeCount;
        this.timeCountTextView = timeCountTextView;
    }
}
