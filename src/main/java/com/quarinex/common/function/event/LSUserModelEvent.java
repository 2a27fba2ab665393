package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * Type-only event: the logged-in user's data changed, so pages showing it reload.
 */
public class LSUserModelEvent extends BaseEvent {
    public LSUserModelEvent(int type) {
        super(type);
    }
}
