/*
 * Holds one push message as a mutable bean. Every field is a plain string except the report flag
 * and the channel number. Each field has a matching getter and setter with no checks or
 * conversion, so whatever a setter receives, null included, is what the getter returns. It
 * implements ApiResponse, so it can be passed wherever that type is expected. Only two fields
 * start with values of their own: reporting is on and the channel is 0 until a setter changes
 * them.
 */
package com.quarinex.kidpush.model;

import api.ApiResponse;

public class KidPushResponse implements ApiResponse {
    private String taskCode;
    private String busType;
    private String sourceSystem;
    private String aimSystem;
    private String msgType;
    private String largeIconUrl;
    private String appInfo;
    private String title;
    private String pushContent;
    private String ticker;
    private String speakContent;
    /**
     * Kept as a string, not a number or boolean, so callers must agree on its textual form; the
     * class never parses or validates it.
     */
    private String isShaking;
    private String sound;
    private String badge;
    private String jumpType;
    private String jumpUrl;
    /**
     * Extra parameters stay as one unparsed string, and nothing here checks their format.
     */
    private String params;
    private String userRange;
    private String notifyId;
    /**
     * Starts as true, so a freshly built instance reports unless setReport(false) is called.
     */
    private boolean isReport = true;
    /**
     * Starts at 0; no range is enforced, so negative or very large values are stored exactly as
     * given.
     */
    private int channel = 0;

    public String getTaskCode() {
        return taskCode;
    }

    public String getBusType() {
        return busType;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public String getAimSystem() {
        return aimSystem;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getLargeIconUrl() {
        return largeIconUrl;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getTicker() {
        return ticker;
    }

    public String getSpeakContent() {
        return speakContent;
    }

    public String getIsShaking() {
        return isShaking;
    }

    public String getSound() {
        return sound;
    }

    public String getBadge() {
        return badge;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getParams() {
        return params;
    }

    public String getUserRange() {
        return userRange;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * The boolean getter is named isReport and the setter setReport, so bean-style introspection
     * sees one property called report rather than isReport.
     */
    public boolean isReport() {
        return isReport;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public void setAimSystem(String aimSystem) {
        this.aimSystem = aimSystem;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setLargeIconUrl(String largeIconUrl) {
        this.largeIconUrl = largeIconUrl;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setSpeakContent(String speakContent) {
        this.speakContent = speakContent;
    }

    /**
     * The setter keeps the Is prefix because the property is the string isShaking, not a boolean,
     * so there is no is/set pairing to rely on.
     */
    public void setIsShaking(String isShaking) {
        this.isShaking = isShaking;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setUserRange(String userRange) {
        this.userRange = userRange;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * The parameter is named report while the field is isReport, so the assignment needs no this
     * qualifier to avoid shadowing.
     */
    public void setReport(boolean report) {
        isReport = report;
    }
}
