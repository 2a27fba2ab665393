package com.quarinex.common.update.model;

import java.io.Serializable;

/**
 * One entry of the "androidupdateinfo" version file: which app and channel it is for, the new
 * version, when the update is forced, its description and the APK download link.
 */
public class UpdateInfo implements Serializable {

    /**
     * 包名，空则适用于所有应用
     */
    private String appid;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 版本号
     */
    private int versioncode;

    /**
     * 版本名
     */
    private String versionname;

    /**
     * 低于此版本号时强制更新
     */
    private String vcforce;

    /**
     * "1" 为强制更新
     */
    private String forceupdate;

    /**
     * 更新内容描述
     */
    private String desc;

    /**
     * 下载地址
     */
    private String downlink;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getVcforce() {
        return vcforce;
    }

    public void setVcforce(String vcforce) {
        this.vcforce = vcforce;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDownlink() {
        return downlink;
    }

    public void setDownlink(String downlink) {
        this.downlink = downlink;
    }

}
