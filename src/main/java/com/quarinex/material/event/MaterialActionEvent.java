/*
 * Event bus message carrying one of five numbered material actions. The event id comes from the
 * base event, and the action code is a separate public field.
 */
package com.quarinex.material.event;

import com.quarinex.component.eventbus.BaseEvent;

public class MaterialActionEvent extends BaseEvent {

    public final static int ACTION_CLOSE = 1;
    public final static int ACTION_CHECK_PRODUCT = 2;
    public final static int ACTION_MORE_SHARE = 3;
    public final static int ACTION_SINGLE_SHARE = 4;
    public final static int ACTION_PRODUCT_MATERIAL_EDIT = 5;
    public int action;

    /**
     * Leaves action at 0, which matches none of the codes above.
     */
    public MaterialActionEvent(int eventid) {
        super(eventid);
    }

    public MaterialActionEvent(int eventid, int action) {
        super(eventid);
        this.action = action;
    }
}
