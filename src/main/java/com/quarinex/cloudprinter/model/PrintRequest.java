/*
 * Plain request bean holding a device id, numeric device pid, user id and a list of EvlaTraContent
 * entries. The list is stored and returned as the same object, so later changes to it show through
 * the getter.
 */
package com.quarinex.cloudprinter.model;

import com.quarinex.component.base.KidProguardBean;

import java.util.List;

public class PrintRequest implements KidProguardBean{
    private String deviceId;
    private long devicePid;
    private String userId;
    /**
     * Null until setPrintInfoList is called; an unset devicePid reads as 0.
     */
    private List<EvlaTraContent> printInfoList;

    public String getDeviceId() {
        return deviceId;
    }

    public long getDevicePid() {
        return devicePid;
    }

    public List<EvlaTraContent> getPrintInfoList() {
        return printInfoList;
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

    public void setPrintInfoList(List<EvlaTraContent> printInfoList) {
        this.printInfoList = printInfoList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
