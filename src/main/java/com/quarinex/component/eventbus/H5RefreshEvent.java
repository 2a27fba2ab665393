/*
 * Event asking an H5 page to refresh, optionally carrying a JavaScript code string; both
 * constructors use event id 0.
 */
package com.quarinex.component.eventbus;

/**
 * H5刷新事件
 */
public class H5RefreshEvent extends BaseEvent {

    /**
     * Public as well as reachable through the accessors, so writes can bypass setJsCode.
     */
    public String jsCode;

    public H5RefreshEvent() {
        super(0);
    }

    public String getJsCode() {
        return jsCode;
    }

    public void setJsCode(String jsCode) {
        this.jsCode = jsCode;
    }

    public H5RefreshEvent(String jscode) {
        super(0);
        this.jsCode = jscode;
    }
}
