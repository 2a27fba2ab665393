/*
 * Holds one push message as a plain bean of text fields: what to speak, how the notification
 * looks, where tapping it leads, and the routing and tracking identifiers. Identity rests on
 * msgSendId alone, so two instances with the same send id compare equal even if every other field
 * differs. List methods that use equals, such as contains or remove, therefore match by send id
 * only.
 */
package com.quarinex.pushspeak.model;

import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;

public class PushSpeakModel implements KidProguardBean {

    private String taskCode;
    /**
     * Send id of the message and the only field that equals compares.
     */
    private String msgSendId;
    private String aimSystem;
    private String sourceSystem;
    private String jumpType;
    /**
     * The shaking and voice-alert flags are kept as the raw strings given to their setters, not as
     * booleans, and nothing here parses them.
     */
    private String isShaking;
    private String isVoiceAlert;
    /**
     * 语音要播报的内容
     */
    private String speakContent;
    /**
     * 通知标题
     */
    private String title;
    /**
     * 播放次数
     */
    private int playCount;
    /**
     * 跳转URL.
     */
    private String jumpUrl;
    /**
     * 通知栏id
     */
    private String notifyId;
    private String largeIconUrl;
    private String pushContent;
    private String ticker;

    private String badge;
    /**
     * 铃声名字
     */
    private String sound;

    /**
     * Reads true unless setNeedNotify(false) is called, so a model built only from the other
     * setters still asks for a notification.
     */
    private boolean needNotify = true;

    /**
     * Matches any PushSpeakModel whose msgSendId equals this one under TextUtils.equals, which
     * also counts two null ids as equal. Anything that is not a PushSpeakModel, including null,
     * gives false because instanceof fails on null.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof PushSpeakModel){
            PushSpeakModel model = (PushSpeakModel)o;
            return TextUtils.equals(model.getMsgSendId(), msgSendId);
        }
        return false;
    }

    public String getAimSystem() {
        return aimSystem;
    }

    public String getBadge() {
        return badge;
    }

    public String getIsShaking() {
        return isShaking;
    }

    public String getIsVoiceAlert() {
        return isVoiceAlert;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLargeIconUrl() {
        return largeIconUrl;
    }

    public String getMsgSendId() {
        return msgSendId;
    }

    public String getNotifyId() {
        return notifyId;
    }

    /**
     * An int rather than a string, so it is 0 when the field was never set.
     */
    public int getPlayCount() {
        return playCount;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getSound() {
        return sound;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public String getSpeakContent() {
        return speakContent;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTicker() {
        return ticker;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setAimSystem(String aimSystem) {
        this.aimSystem = aimSystem;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setIsShaking(String isShaking) {
        this.isShaking = isShaking;
    }

    public void setIsVoiceAlert(String isVoiceAlert) {
        this.isVoiceAlert = isVoiceAlert;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLargeIconUrl(String largeIconUrl) {
        this.largeIconUrl = largeIconUrl;
    }

    public void setMsgSendId(String msgSendId) {
        this.msgSendId = msgSendId;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public void setSpeakContent(String speakContent) {
        this.speakContent = speakContent;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
