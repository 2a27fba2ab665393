/*
 * User state change event carrying an UPDATE_INFO or LOGOUT state, always with event id 0.
 */
package com.quarinex.component.eventbus;

/**
 * 用户状态改变
 */

public class UserStateEvent extends BaseEvent {

    public UserStateEvent(State state) {
        super(0);
        this.state = state;
    }

    public enum State {UPDATE_INFO, LOGOUT}

    private State state;

    /**
     * Compares by reference, so a null state gives false rather than throwing.
     */
    public boolean logOut() {

        return State.LOGOUT == state;
    }
}
