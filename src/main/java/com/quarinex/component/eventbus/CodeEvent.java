/*
 * Event holding one scanned code string; it does not extend BaseEvent, so it has no event id.
 */
package com.quarinex.component.eventbus;

/**
 * 扫码事件
 */

public class CodeEvent {
    public CodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String code;
}
