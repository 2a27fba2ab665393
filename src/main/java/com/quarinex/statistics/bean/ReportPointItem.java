/*
 * Holds one tracking report as a flat set of string fields. The item is obtained from
 * ReportPointBuilder, then KWTrackClient setters fill it before ReportPointUploader.report sends
 * it. Every accessor passes its field through unchanged except getBiztype, which substitutes "0"
 * for null or empty. KWTrackClient.onEvent reads the page fields of the last page item back
 * through the getters to build a click report.
 */
package com.quarinex.statistics.bean;

import android.text.TextUtils;

import model.BaseModel;

public class ReportPointItem implements BaseModel {

    /**
     * 版本号
     */
    private String appversion;

    /**
     * 业务类型
     */
    private String biztype;

    /**
     * 下载渠道
     */
    private String downchann;

    /**
     * KWTrackClient sets this to its configured app id, the same value it writes into Application.
     */
    private String appid;

    /**
     * 平台
     */
    private String platform;

    /**
     * Set from the current AuthAccount's platform number; null when Internal holds no account.
     */
    private String platformid;

    /**
     * KWTrackClient fills this from its pvId, which is "android_pvid_" plus the creation time in
     * milliseconds, or null when no user id was known at creation.
     */
    private String pvid;

    private String os;

    /**
     * Set from the SessionTracker's sessionId, or "" when no tracker is registered.
     */
    private String sessionid;

    /**
     * 坐标
     */
    private String coordinate;

    /**
     * Holds the auth provider value, or the account uid when that is empty; onEvent instead copies
     * it from the last page item.
     */
    private String userid;

    /**
     * KWTrackClient sets this to the same uid as userid.
     */
    private String ssouserid;

    /**
     * 上个页面的url
     */
    private String referurl;

    /**
     * 当前页面url
     */
    private String curpageurl;

    /**
     * 接入方渠道来源
     */
    private String chansource;

    /**
     * 页面类型
     */
    private String pagelevelid;

    /**
     * 页面参数
     */
    private String pageparam;

    /**
     * 点击时间
     */
    private String fronttime;

    /**
     * 网络
     */
    private String nettype;

    /**
     * 设备
     */
    private String devicetype;

    /**
     * 设备id
     */
    private String guid;

    /**
     * 日志类型
     */
    private String logtype;

    private String display;

    private String clickid;

    private String clickparam;

    /**
     * 位置ID
     */
    private String positionid;

    /**
     * 页面位置参数
     */
    private String positionparam;

    /**
     * onEvent reuses this field and viewparam from the last page item.
     */
    private String viewid;

    private String viewparam;

    /**
     * 埋点的代号
     */
    private String Application;

    /**
     * 推荐KEY
     */
    private String hserecomKey;


    private String hseextend;

    /**
     * KWTrackClient writes the device id from DeviceIdProvider here, except in reportModule.
     */
    private String hseepread;

    public String getAppid() {
        return appid;
    }

    public String getApplication() {
        return Application;
    }

    public String getAppversion() {
        return appversion;
    }

    /**
     * Example: null or "" reads as "0", while "3" reads as "3"; onEvent passes this result to
     * ReportPointBuilder, so a click built from a page with no biztype passes "0".
     */
    public String getBiztype() {
        return TextUtils.isEmpty(biztype) ? "0" : biztype;
    }

    public String getChansource() {
        return chansource;
    }

    public String getClickid() {
        return clickid;
    }

    public String getClickparam() {
        return clickparam;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getCurpageurl() {
        return curpageurl;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getDisplay() {
        return display;
    }

    public String getDownchann() {
        return downchann;
    }

    public String getFronttime() {
        return fronttime;
    }

    public String getGuid() {
        return guid;
    }

    public String getHseepread() {
        return hseepread;
    }

    public String getHseextend() {
        return hseextend;
    }

    public String getHserecomKey() {
        return hserecomKey;
    }

    public String getLogtype() {
        return logtype;
    }

    public String getNettype() {
        return nettype;
    }

    public String getOs() {
        return os;
    }

    public String getPagelevelid() {
        return pagelevelid;
    }

    public String getPageparam() {
        return pageparam;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformid() {
        return platformid;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getPositionparam() {
        return positionparam;
    }

    public String getPvid() {
        return pvid;
    }

    public String getReferurl() {
        return referurl;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getSsouserid() {
        return ssouserid;
    }

    public String getUserid() {
        return userid;
    }

    public String getViewid() {
        return viewid;
    }

    public String getViewparam() {
        return viewparam;
    }

    /**
     * Setters store the argument as given with no checks, so passing null clears a field.
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Writes the capitalized Application field; the parameter name differs only in case, which is
     * why no this. prefix is needed.
     */
    public void setApplication(String application) {
        Application = application;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    /**
     * An empty value is stored as is; the "0" default appears only when it is read through
     * getBiztype.
     */
    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public void setChansource(String chansource) {
        this.chansource = chansource;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    public void setClickparam(String clickparam) {
        this.clickparam = clickparam;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCurpageurl(String curpageurl) {
        this.curpageurl = curpageurl;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDownchann(String downchann) {
        this.downchann = downchann;
    }

    public void setFronttime(String fronttime) {
        this.fronttime = fronttime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHseepread(String hseepread) {
        this.hseepread = hseepread;
    }

    public void setHseextend(String hseextend) {
        this.hseextend = hseextend;
    }

    public void setHserecomKey(String hserecomKey) {
        this.hserecomKey = hserecomKey;
    }

    public void setLogtype(String logtype) {
        this.logtype = logtype;
    }

    public void setNettype(String nettype) {
        this.nettype = nettype;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPagelevelid(String pagelevelid) {
        this.pagelevelid = pagelevelid;
    }

    public void setPageparam(String pageparam) {
        this.pageparam = pageparam;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformid(String platformid) {
        this.platformid = platformid;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionparam(String positionparam) {
        this.positionparam = positionparam;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public void setReferurl(String referurl) {
        this.referurl = referurl;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSsouserid(String ssouserid) {
        this.ssouserid = ssouserid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setViewid(String viewid) {
        this.viewid = viewid;
    }

    /**
     * onEvent reads viewparam back from lastPageItem, so changing it on the remembered page item
     * alters later click reports.
     */
    public void setViewparam(String viewparam) {
        this.viewparam = viewparam;
    }
}
