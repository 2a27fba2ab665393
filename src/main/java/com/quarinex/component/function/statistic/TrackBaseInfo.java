/*
 * Holds the common fields of a tracking record as plain strings, with no defaults or checks; each
 * field is null until its setter runs. TrackEvent inherits these fields.
 */
package com.quarinex.component.function.statistic;

/**
 * TrackEvent's builder sets none of these fields, and its clone copies them by reference, so they
 * are filled only through these setters.
 */
public class TrackBaseInfo {
    //请求时间(客户端时间)
    private String fronttime;
    private String guid;
    //用户id
    private String userid;
    //平台渠道
    private String platform;
    //应用id
    private String appid;
    private String platformid;
    //日志类型
    private String logtype;

    public String getAppid() {
        return appid;
    }

    public String getFronttime() {
        return fronttime;
    }

    public String getGuid() {
        return guid;
    }

    public String getLogtype() {
        return logtype;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformid() {
        return platformid;
    }

    public String getUserid() {
        return userid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setFronttime(String fronttime) {
        this.fronttime = fronttime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLogtype(String logtype) {
        this.logtype = logtype;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformid(String platformid) {
        this.platformid = platformid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
