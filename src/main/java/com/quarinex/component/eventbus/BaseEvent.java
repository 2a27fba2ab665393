package com.quarinex.component.eventbus;

import java.io.Serializable;

/**
 * Base of the bus events: the id of the page or request that posted it.
 */
public class BaseEvent implements Serializable {
    private int eventid;

    public BaseEvent(int eventid) {
        this.eventid = eventid;
    }

    public int getEventid() {
        return eventid;
    }

    public int getEventId() {
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }
}
