/*
 * Event-bus message carrying a file path and an H5 callback string with its type code. The
 * constructor sets both, and setters can replace them afterwards.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class Base64ToGalleryEvent extends BaseEvent {

    private String path;
    private String h5CallBack;

    public String getH5CallBack() {
        return h5CallBack;
    }

    public String getPath() {
        return path;
    }

    public void setH5CallBack(String h5CallBack) {
        this.h5CallBack = h5CallBack;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Base64ToGalleryEvent(int type, String path, String h5CallBack) {
        super(type);
        this.path = path;
        this.h5CallBack = h5CallBack;
    }
}
