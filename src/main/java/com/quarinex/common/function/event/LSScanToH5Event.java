/*
 * Event-bus message carrying a scan result string and an H5 callback string with its type code.
 * The constructor sets both values, and the setters can replace either one later.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSScanToH5Event extends BaseEvent {
    private String scanResult;
    private String h5CallBack;

    public String getH5CallBack() {
        return h5CallBack;
    }

    public String getScanResult() {
        return scanResult;
    }

    public void setH5CallBack(String h5CallBack) {
        this.h5CallBack = h5CallBack;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public LSScanToH5Event(int type, String scanResult, String h5CallBack) {
        super(type);
        this.scanResult = scanResult;
        this.h5CallBack = h5CallBack;
    }
}
