package com.quarinex.lsgc.order.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * The printer reported a failure; auto print has been switched off.
 */
public class LSPrintFailureEvent extends BaseEvent {
    private String message;

    public LSPrintFailureEvent(int viewHashCode, String message) {
        super(viewHashCode);
        this.message = message;
    }
}
