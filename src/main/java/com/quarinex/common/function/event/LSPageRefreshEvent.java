/*
 * Event-bus message that carries only its type code.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSPageRefreshEvent extends BaseEvent {
    public LSPageRefreshEvent(int type) {
        super(type);
    }
}
