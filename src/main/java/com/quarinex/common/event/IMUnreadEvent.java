/*
 * An unread-count event whose count may be supplied at construction or assigned through the public
 * field.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

public class IMUnreadEvent extends BaseEvent {

    public int count;


    public int getCount() {
        return count;
    }

    /**
     * Leaves count at its default of 0.
     */
    public IMUnreadEvent(int eventType) {
        super(eventType);
    }

    public IMUnreadEvent(int eventType,int count) {
        super(eventType);
        this.count = count;
    }
}
