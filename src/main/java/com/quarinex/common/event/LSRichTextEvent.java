/*
 * A rich-text event carrying one string that can be replaced through its setter after
 * construction.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * 富文本事件
 *
 *
 */
public class LSRichTextEvent extends BaseEvent {
    private String richString;

    /**
     * The string is stored as given; null is accepted.
     */
    public LSRichTextEvent(int eventType, String richString) {
        super(eventType);
        this.richString = richString;
    }

    public String getRichString() {
        return richString;
    }

    public void setRichString(String richString) {
        this.richString = richString;
    }
}
