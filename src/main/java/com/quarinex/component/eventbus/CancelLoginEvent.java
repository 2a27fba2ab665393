package com.quarinex.component.eventbus;

/**
 * The user cancelled signing in (or signed out): pages waiting on the sign-in close.
 */
public class CancelLoginEvent extends BaseEvent {
    public CancelLoginEvent(int eventid) {
        super(eventid);
    }
}
