/*
 * Event carrying one boolean, isMessageTab, fixed at construction and with no setter; the
 * BaseEvent constructor always receives 0.
 */
package com.quarinex.component.function.kwim;

import com.quarinex.component.eventbus.BaseEvent;

public class KWIMMessageTabChangeEvent extends BaseEvent {

    private boolean isMessageTab = false;

    public KWIMMessageTabChangeEvent(boolean isMessageTab) {
        super(0);
        this.isMessageTab = isMessageTab;
    }

    public boolean isMessageTab() {
        return isMessageTab;
    }
}
