/*
 * Event-bus message with optional H5 callback and params strings. The three constructors set
 * neither, only the callback, or both. A field not passed stays null until its setter runs.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSMenuAddEvent extends BaseEvent {

    private String h5CallBack;
    private String params;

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

    public LSMenuAddEvent(int type) {
        super(type);
    }

    public LSMenuAddEvent(int type, String h5CallBack) {
        super(type);
        this.h5CallBack = h5CallBack;
    }

    public LSMenuAddEvent(int type, String h5CallBack, String params) {
        super(type);
        this.h5CallBack = h5CallBack;
        this.params = params;
    }
}
