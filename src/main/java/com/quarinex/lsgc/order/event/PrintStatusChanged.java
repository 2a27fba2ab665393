/*
 * Event with no payload beyond the view hash code, signalling that printer status changed.
 */
package com.quarinex.lsgc.order.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * Description:打印机打印状态修改
 */

public class PrintStatusChanged extends BaseEvent{
    public PrintStatusChanged(int viewHashCode) {
        super(viewHashCode);
    }
}
