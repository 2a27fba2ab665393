/*
 * Event-bus message describing a title update with a method name, a unique id, a parameter string,
 * a show flag and its own display type. That display type is kept apart from the type code given
 * to BaseEvent.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class UpdateTitleEvent extends BaseEvent {
    private String param;
    /**
     * Separate from the BaseEvent type code. getType returns this field, and the one-argument
     * constructor leaves it at 0.
     */
    private int type = 0;
    private String uniqueID;
    private String method;
    private boolean isShow;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParam() {
        return param;
    }

    public int getType() {
        return type;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public UpdateTitleEvent(int type) {
        super(type);
    }

    /**
     * The first argument goes to BaseEvent and showType to this class's own field. For example,
     * new UpdateTitleEvent(5, 2, ...) makes getType return 2, not 5.
     */
    public UpdateTitleEvent(int type, int showType, String method, String uniqueID, String param, boolean isShow) {
        super(type);
        this.type = showType;
        this.method = method;
        this.uniqueID = uniqueID;
        this.param = param;
        this.isShow = isShow;
    }
}
