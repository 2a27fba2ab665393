/*
 * Plain serializable holder for one calendar reminder. Every field is a string except the repeat
 * flag and the list of alarm entries. Each getter returns its field and each setter stores the
 * given value with no parsing or checking, so times and intervals stay as text here. It is the
 * element type of the data list in LocalCalendarResponse.
 */
package com.quarinex.component.remindmsg.local;

import java.io.Serializable;
import java.util.List;

public class LocalCalendarMsg implements Serializable {

    private String endTime;
    /**
     * Held as text here, while IMsg exposes its message id as an int.
     */
    private String msgId;
    private String alarmInterval;
    private String jumpType;
    private String jumpUrl;
    /**
     * Stays false until setRepeat is called.
     */
    private boolean repeat;
    private String alarmTime;
    private String pushTitle;
    private String pushContent;
    private String type;
    /**
     * Held by reference: setAlarmArray keeps the caller's list itself, so later changes to that
     * list show through getAlarmArray.
     */
    private List<String> alarmArray;

    public List<String> getAlarmArray() {
        return alarmArray;
    }

    public String getAlarmInterval() {
        return alarmInterval;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getType() {
        return type;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setAlarmArray(List<String> alarmArray) {
        this.alarmArray = alarmArray;
    }

    public void setAlarmInterval(String alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setType(String type) {
        this.type = type;
    }
}
