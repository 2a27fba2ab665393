/*
 * Plain bean for a status reply: device id, version text, integer status, numeric pid and an info
 * string. It does no parsing or checks; primitives default to 0 and strings to null until set.
 */
package com.quarinex.cloudprinter.model;

import com.quarinex.component.base.KidProguardBean;

public class PrinterStatusModel implements KidProguardBean {

    private String deviceId;
    private String version;
    private int status;
    /**
     * A long, matching devicePid in the request beans.
     */
    private long pid;
    private String info;

    public String getDeviceId() {
        return deviceId;
    }

    public String getInfo() {
        return info;
    }

    public long getPid() {
        return pid;
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
