/*
 * A bare event that carries only its event type.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSBoardEvents extends BaseEvent {

    public LSBoardEvents(int eventType) {
        super(eventType);
    }
}
