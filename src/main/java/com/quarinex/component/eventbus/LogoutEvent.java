/*
 * Event signalling that the app logs out, carrying only its event id.
 */
package com.quarinex.component.eventbus;

/**
 * APP退出事件
 */
public class LogoutEvent extends BaseEvent {

    public LogoutEvent(int eventid) {
        super(eventid);
    }
}
