/*
 * Serializable model that carries a full baby-info update. It holds a babyInfo string, a state
 * code, lng and lat strings, an invite code, an operation code, a first-login flag, a bid and a
 * canFinish flag, all changed through setters. It does not extend BaseEvent, so it has no event
 * id. The nested interfaces hold the int codes that state and operation are compared with
 * elsewhere.
 */
package com.quarinex.component.eventbus;

import java.io.Serializable;

import model.BaseModel;

/**
 * 宝贝信息完全更新
 */
public class BabyCompleteEvent implements Serializable,BaseModel {

    /**
     * Stage codes 1 to 4; nothing in this class checks that state holds one of them.
     */
    public interface BabyTimeState extends BaseModel{
        int NO_PLAN = 1;// 未规划中
        int PREGNANCY_PREPARE = 2;// 孕前规划中
        int PREGNANCY_DURING = 3;// 孕期规划中
        int BORNED = 4;// 育儿
    }

    /**
     * Add, delete and update codes 1 to 3; setOperation accepts any int.
     */
    public interface Operation extends BaseModel{
        int OP_ADD = 1;
        int OP_DELETE = 2;
        int OP_UPDATE = 3;
    }

    /**
     * String key constant exposed for callers; nothing in this class reads it.
     */
    public static final String KEY_EXTRA = "baby_complete_event";

    private String babyInfo;
    private int state;
    private String lng;
    private String lat;
    private String inviteCode;
    private int operation;

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getBabyInfo() {
        return babyInfo;
    }

    /**
     * Reads the isFirstLogin field declared further down; the position of field declarations does
     * not matter in Java.
     */
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setBabyInfo(String babyInfo) {
        this.babyInfo = babyInfo;

    }
    private boolean isFirstLogin;// 首次登陆
    private String bid;// 当前的bid
    private boolean canFinish;

    public void setCanFinish(boolean canFinish) {
        this.canFinish = canFinish;
    }

    public boolean isCanFinish() {
        return canFinish;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * Delegates so babyInfo starts as an empty string rather than null. The int fields still
     * default to 0, which matches none of the BabyTimeState or Operation codes until a setter
     * runs.
     */
    public BabyCompleteEvent() {
        this("");
    }

    public BabyCompleteEvent(String babyInfo) {
        this.babyInfo= babyInfo;
    }
}
