package com.quarinex.component.eventbus;

/**
 * Result of adding a reminder to the system calendar.
 */
public class CalendarResultEvent extends BaseEvent {
    public boolean success;

    public CalendarResultEvent(boolean success) {
        super(0);
        this.success = success;
    }
}
