package com.quarinex.template.activity.event;

/**
 * Event-bus message of the tab module 20007: the posting view's id (its hash code) and the tab
 * position it selected.
 */
public class Event20007 {

    private final int eventid;
    private final int position;

    public Event20007(int eventid, int position) {
        this.eventid = eventid;
        this.position = position;
    }

    public int getEventid() {
        return eventid;
    }

    public int getPosition() {
        return position;
    }
}
