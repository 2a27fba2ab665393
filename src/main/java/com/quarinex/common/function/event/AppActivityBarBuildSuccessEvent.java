/*
 * Event-bus message that carries only the type code handed to BaseEvent.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class AppActivityBarBuildSuccessEvent extends BaseEvent {
    public AppActivityBarBuildSuccessEvent(int type) {
        super(type);
    }
}
