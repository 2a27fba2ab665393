/*
 * A pick event carrying a set of item strings, so duplicates in the set are already collapsed.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

import java.util.Set;

/**
 * 选品
 *
 *
 */
public class LSPickToH5Event extends BaseEvent {
    private Set<String> goodList;

    public LSPickToH5Event(int eventType, Set<String> goodList) {
        super(eventType);
        // The set is stored by reference, not copied, and may be null.
        this.goodList = goodList;
    }

    public Set<String> getGoodList() {
        return goodList;
    }

    public void setGoodList(Set<String> goodList) {
        this.goodList = goodList;
    }
}
