package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * The logged-in user's data changed, so pages showing it reload; key/value name the changed
 * field when one is given (e.g. "head" with the new avatar URL).
 */
public class LSUserModelEvent extends BaseEvent {
    private String key;
    private String value;

    public LSUserModelEvent(int type) {
        super(type);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
