/*
 * Plain request bean with four settable fields: device id, numeric device pid, password and user
 * id. It has no logic and no checks; unset strings stay null until their setters run.
 */
package com.quarinex.cloudprinter.model;

import com.quarinex.component.base.KidProguardBean;

public class BindPrinterRequest implements KidProguardBean {

    private String deviceId;
    /**
     * Held as a primitive long, so an unset pid reads as 0 rather than null.
     */
    private long devicePid;
    private String password;
    private String userId;

    public String getDeviceId() {
        return deviceId;
    }

    public long getDevicePid() {
        return devicePid;
    }

    public String getPassword() {
        return password;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
