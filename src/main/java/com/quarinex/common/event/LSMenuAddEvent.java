/*
 * An event carrying an optional h5CallBack and params string, with three constructors choosing how
 * many are set.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSMenuAddEvent extends BaseEvent {
    private String h5CallBack;
    private String params;
    /**
     * Leaves both h5CallBack and params null.
     */
    public LSMenuAddEvent(int eventType) {
        super(eventType);
    }

    /**
     * Sets only h5CallBack; params stays null until setParams is called.
     */
    public LSMenuAddEvent(int eventType,String h5CallBack) {
        super(eventType);
        this.h5CallBack = h5CallBack;
    }
    public LSMenuAddEvent(int eventType,String h5CallBack,String params) {
        super(eventType);
        this.h5CallBack = h5CallBack;
        this.params = params;
    }

    public String getH5CallBack() {
        return h5CallBack;
    }

    public String getParams() {
        return params;
    }

    public void setH5CallBack(String h5CallBack) {
        this.h5CallBack = h5CallBack;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
