/*
 * Event-bus message that carries only its type code.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSBoardEvents extends BaseEvent {
    public LSBoardEvents(int type) {
        super(type);
    }
}
