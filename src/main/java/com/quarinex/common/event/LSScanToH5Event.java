/*
 * A scan-result event that pairs the scanned text with the h5CallBack it should be returned to;
 * both are mutable after construction.
 */
package com.quarinex.common.event;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * 扫码返回h5结果事件
 *
 *
 */
public class LSScanToH5Event extends BaseEvent {
    private String scanResult;
    private String h5CallBack;

    /**
     * Parameter order is scanResult then h5CallBack, so swapping two String arguments compiles but
     * mixes up the fields.
     */
    public LSScanToH5Event(int eventType,String scanResult,String h5CallBack) {
        super(eventType);
        this.scanResult = scanResult;
        this.h5CallBack = h5CallBack;
    }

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
}
