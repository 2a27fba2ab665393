/*
 * Event-bus message carrying a set of strings with its type code.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

import java.util.Set;

public class LSPickToH5Event extends BaseEvent {
    private Set<String> goodList;

    public Set<String> getGoodList() {
        return goodList;
    }

    public void setGoodList(Set<String> goodList) {
        this.goodList = goodList;
    }

    /**
     * Keeps the given set itself, so later changes to it show through getGoodList.
     */
    public LSPickToH5Event(int type, Set<String> goodList) {
        super(type);
        this.goodList = goodList;
    }
}
