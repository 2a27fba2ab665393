/*
 * A tab-position change signal carrying nothing beyond its event type.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * 当前Tab位置变更事件
 */
public class TabChangedEvent extends BaseEvent {

    public TabChangedEvent(int eventType) {
        super(eventType);
    }
}
