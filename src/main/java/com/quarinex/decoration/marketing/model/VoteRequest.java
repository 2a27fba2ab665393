/*
 * Gathers the settings of one vote as a mutable bean: title, description, organizer, several start
 * and end time pairs, participation limits, options, rewards, rule groups and a VoteExtend of
 * extra settings. The constructor creates every list and the extend object empty and sets
 * grant_reward_type to 2; all other fields start at zero or null. Accessors read and write fields
 * directly with no range or order checks, so nothing here requires a start time to come before its
 * end time or a limit to be positive.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class VoteRequest implements BaseModel {
    /**
     * Its elements are AddRuleInfo's nested SingleRuleInfo type; the constructor makes this list
     * non-null.
     */
    private ArrayList<AddRuleInfo.SingleRuleInfo> config_group;
    private ArrayList<CoverImgBean> cover_img;
    private String desc;
    private int display;
    private long end_time;
    private VoteExtend extend;
    private int extra_chance;
    /**
     * Three time windows are held separately: start/end, submit_start/submit_end and
     * grant_start/grant_end. Each is stored on its own, and none is checked against the others.
     */
    private long grant_end_time;
    private int grant_reward_type;
    private long grant_start_time;
    private int limit_chance_num;
    private int limit_chance_type;
    private int limit_user_num;
    private ArrayList<OptionInfo> options;
    private String organizer;
    /**
     * Held as a separate long from uuid; the class never relates or compares the two.
     */
    private long platform_uuid;
    private ArrayList<PrizeInfo> rewards;
    private int send_coupon_flag;
    private long start_time;
    private long submit_end_time;
    private long submit_start_time;
    private String title;
    private int user_sign_flag;
    private long uuid;
    private int verify_flag;

    public ArrayList<AddRuleInfo.SingleRuleInfo> getConfig_group() {
        return this.config_group;
    }

    public ArrayList<CoverImgBean> getCover_img() {
        return this.cover_img;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getDisplay() {
        return this.display;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    public VoteExtend getExtend() {
        // Reads the field once into a local, then falls back to a new VoteExtend when it is null.
        // That fallback is not stored, so edits to it are lost unless they are passed back through
        // setExtend, and each such call returns a different object.
        VoteExtend extend = this.extend;
        return extend == null ? new VoteExtend() : extend;
    }

    public int getExtra_chance() {
        return this.extra_chance;
    }

    public long getGrant_end_time() {
        return this.grant_end_time;
    }

    public int getGrant_reward_type() {
        return this.grant_reward_type;
    }

    public long getGrant_start_time() {
        return this.grant_start_time;
    }

    public int getLimit_chance_num() {
        return this.limit_chance_num;
    }

    public int getLimit_chance_type() {
        return this.limit_chance_type;
    }

    public int getLimit_user_num() {
        return this.limit_user_num;
    }

    /**
     * Returns the live list; callers that add options change this request directly.
     */
    public ArrayList<OptionInfo> getOptions() {
        return this.options;
    }

    public String getOrganizer() {
        return this.organizer;
    }

    public long getPlatform_uuid() {
        return this.platform_uuid;
    }

    public ArrayList<PrizeInfo> getRewards() {
        return this.rewards;
    }

    public int getSend_coupon_flag() {
        return this.send_coupon_flag;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public long getSubmit_end_time() {
        return this.submit_end_time;
    }

    public long getSubmit_start_time() {
        return this.submit_start_time;
    }

    public String getTitle() {
        return this.title;
    }

    public int getUser_sign_flag() {
        return this.user_sign_flag;
    }

    public long getUuid() {
        return this.uuid;
    }

    public int getVerify_flag() {
        return this.verify_flag;
    }

    public void setConfig_group(ArrayList<AddRuleInfo.SingleRuleInfo> config_group) {
        this.config_group = config_group;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Accepts null, after which getExtend hands out unsaved default objects instead of returning
     * null.
     */
    public void setExtend(VoteExtend extend) {
        this.extend = extend;
    }

    public void setExtra_chance(int extra_chance) {
        this.extra_chance = extra_chance;
    }

    public void setGrant_end_time(long grant_end_time) {
        this.grant_end_time = grant_end_time;
    }

    public void setGrant_reward_type(int grant_reward_type) {
        this.grant_reward_type = grant_reward_type;
    }

    public void setGrant_start_time(long grant_start_time) {
        this.grant_start_time = grant_start_time;
    }

    public void setLimit_chance_num(int limit_chance_num) {
        this.limit_chance_num = limit_chance_num;
    }

    public void setLimit_chance_type(int limit_chance_type) {
        this.limit_chance_type = limit_chance_type;
    }

    public void setLimit_user_num(int limit_user_num) {
        this.limit_user_num = limit_user_num;
    }

    /**
     * Stores the caller's list reference, not a copy; null makes getOptions return null.
     */
    public void setOptions(ArrayList<OptionInfo> options) {
        this.options = options;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setPlatform_uuid(long platform_uuid) {
        this.platform_uuid = platform_uuid;
    }

    /**
     * Same reference handling as setOptions: the caller's list is kept as it is.
     */
    public void setRewards(ArrayList<PrizeInfo> rewards) {
        this.rewards = rewards;
    }

    public void setSend_coupon_flag(int send_coupon_flag) {
        this.send_coupon_flag = send_coupon_flag;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setSubmit_end_time(long submit_end_time) {
        this.submit_end_time = submit_end_time;
    }

    public void setSubmit_start_time(long submit_start_time) {
        this.submit_start_time = submit_start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_sign_flag(int user_sign_flag) {
        this.user_sign_flag = user_sign_flag;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public void setVerify_flag(int verify_flag) {
        this.verify_flag = verify_flag;
    }

    /**
     * grant_reward_type is the only scalar given a non-zero start value; display, verify_flag,
     * send_coupon_flag, user_sign_flag, extra_chance and the limit fields all start at 0.
     */
    public VoteRequest() {
        this.grant_reward_type = 2;
        this.cover_img = new ArrayList<>();
        // Set here so that getExtend normally returns this stored instance, and edits made to it
        // persist.
        this.extend = new VoteExtend();
        this.config_group = new ArrayList<>();
        this.rewards = new ArrayList<>();
        this.options = new ArrayList<>();
    }
}
