/*
 * Event carrying a base event type plus a tab position, which stays 0 when the one-argument
 * constructor is used.
 */
package com.quarinex.tool.event;

import com.quarinex.component.eventbus.BaseEvent;

public class TabChangeEvent extends BaseEvent {

    public int position;

    public TabChangeEvent(int type) {
        super(type);
    }

    public TabChangeEvent(int type, int position) {
        super(type);
        this.position = position;
    }
}
