/*
 * An event that carries a file path together with an h5CallBack string, so a handler can pair the
 * path with the callback it must answer.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

public class Base64ToGalleryEvent extends BaseEvent {

    private String path;
    private String h5CallBack;

    /**
     * Both strings are stored as given, with no null check.
     */
    public Base64ToGalleryEvent(int eventType,String path,String h5CallBack) {
        super(eventType);
        this.path = path;
        this.h5CallBack = h5CallBack;
    }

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
}
