/*
 * Event-bus message carrying a scan result string and an isZenPin flag with its type code.
 */
package com.quarinex.common.function.event;

import com.quarinex.component.eventbus.BaseEvent;

public class LSScanEvent extends BaseEvent {
    private String scanResult;
    private boolean isZenPin;

    public String getScanResult() {
        return scanResult;
    }

    public boolean isZenPin() {
        return isZenPin;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public void setZenPin(boolean zenPin) {
        isZenPin = zenPin;
    }

    /**
     * The constructor sets both values, and the setters allow changing the result and flag
     * afterwards.
     */
    public LSScanEvent(int type, String scanResult, boolean isZenPin) {
        super(type);
        this.scanResult = scanResult;
        this.isZenPin = isZenPin;
    }
}
