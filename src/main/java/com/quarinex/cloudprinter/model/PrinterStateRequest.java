/*
 * Plain request bean with a device id, numeric device pid and user id, the same identifying fields
 * PrintRequest and BindPrinterRequest carry. Unset strings are null and the pid is 0.
 */
package com.quarinex.cloudprinter.model;

import com.quarinex.component.base.KidProguardBean;

public class PrinterStateRequest implements KidProguardBean {
    private String deviceId;
    private long devicePid;
    private String userId;

    public String getDeviceId() {
        return deviceId;
    }

    public long getDevicePid() {
        return devicePid;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevicePid(long devicePid) {
        this.devicePid = devicePid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
