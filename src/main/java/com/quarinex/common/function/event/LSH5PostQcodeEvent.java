package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * Carries the url of a QR code picked on an H5 page to the poster editor.
 */
public class LSH5PostQcodeEvent extends BaseEvent {

    private final String url;

    public LSH5PostQcodeEvent(int type, String url) {
        super(type);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
