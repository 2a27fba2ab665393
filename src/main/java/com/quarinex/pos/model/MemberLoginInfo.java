/*
 * Holds flat fields, mostly strings and ints plus three lists of strings, behind getters and
 * setters that store and return values unchanged. The only logic is getName, which picks a display
 * name from real_name, then nick_name, then the empty string. The class implements Serializable,
 * so a filled instance can be written as a whole with Java object serialization.
 */
package com.quarinex.pos.model;

import android.text.TextUtils;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including the three lists. Whatever list
 * objects are set must therefore be serializable at runtime, or writing the instance throws
 * NotSerializableException.
 */
public class MemberLoginInfo implements Serializable,BaseModel {

    /**
     * No field has an initializer. The int fields read 0 until set: birth_day, expiring_time,
     * growth_level, growth_val, identity_type, sex and isUserCodeQuery. Every String and List
     * field reads null until set.
     */
    private int birth_day;
    private String creatordepartment;
    private int expiring_time;
    private String expiring_val;
    private int growth_level;
    private int growth_val;
    private String identity_num;
    private String is_set_tradepassword;
    private String level_name;
    private String manager;
    private String mobile_num;
    private String nick_name;
    /**
     * pt_balance, expiring_val and tier_level are text, not numbers. Any sum or comparison needs
     * parsing first, and parsing a null value throws.
     */
    private String pt_balance;
    private String real_name;
    private String recommend_words;
    private String recruiter;
    private String referrer;
    private String tier_level;
    private String tierN_nme;
    private String uid;
    private int identity_type;
    private int sex;
    private int isUserCodeQuery;
    /**
     * The card-number lists are stored and returned by reference with no copy. A caller that edits
     * a list returned by a getter changes this object, and each list stays null until its setter
     * runs.
     */
    private List<String> bc_card_num_list;
    private List<String> card_num_list;
    private List<String> pub_card_num_list;

    public int getBirth_day() {
        return birth_day;
    }

    public String getCreatordepartment() {
        return creatordepartment;
    }

    public int getExpiring_time() {
        return expiring_time;
    }

    public String getExpiring_val() {
        return expiring_val;
    }

    public int getGrowth_level() {
        return growth_level;
    }

    public int getGrowth_val() {
        return growth_val;
    }

    public String getIdentity_num() {
        return identity_num;
    }

    public String getIs_set_tradepassword() {
        return is_set_tradepassword;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getManager() {
        return manager;
    }

    public String getMobile_num() {
        return mobile_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPt_balance() {
        return pt_balance;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRecommend_words() {
        return recommend_words;
    }

    public String getRecruiter() {
        return recruiter;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getTier_level() {
        return tier_level;
    }

    public String getTierN_nme() {
        return tierN_nme;
    }

    public String getUid() {
        return uid;
    }

    public int getIdentity_type() {
        return identity_type;
    }

    public int getSex() {
        return sex;
    }

    public void setBirth_day(int birth_day) {
        this.birth_day = birth_day;
    }

    public void setCreatordepartment(String creatordepartment) {
        this.creatordepartment = creatordepartment;
    }

    public void setExpiring_time(int expiring_time) {
        this.expiring_time = expiring_time;
    }

    public void setExpiring_val(String expiring_val) {
        this.expiring_val = expiring_val;
    }

    public void setGrowth_level(int growth_level) {
        this.growth_level = growth_level;
    }

    public void setGrowth_val(int growth_val) {
        this.growth_val = growth_val;
    }

    public void setIdentity_num(String identity_num) {
        this.identity_num = identity_num;
    }

    public void setIs_set_tradepassword(String is_set_tradepassword) {
        this.is_set_tradepassword = is_set_tradepassword;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setMobile_num(String mobile_num) {
        this.mobile_num = mobile_num;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPt_balance(String pt_balance) {
        this.pt_balance = pt_balance;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRecommend_words(String recommend_words) {
        this.recommend_words = recommend_words;
    }

    public void setRecruiter(String recruiter) {
        this.recruiter = recruiter;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setTier_level(String tier_level) {
        this.tier_level = tier_level;
    }

    public void setTierN_nme(String tierN_nme) {
        this.tierN_nme = tierN_nme;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsUserCodeQuery() {
        return isUserCodeQuery;
    }

    public void setIsUserCodeQuery(int isUserCodeQuery) {
        this.isUserCodeQuery = isUserCodeQuery;
    }

    public List<String> getBc_card_num_list() {
        return bc_card_num_list;
    }

    public void setBc_card_num_list(List<String> bc_card_num_list) {
        this.bc_card_num_list = bc_card_num_list;
    }

    public List<String> getCard_num_list() {
        return card_num_list;
    }

    public void setCard_num_list(List<String> card_num_list) {
        this.card_num_list = card_num_list;
    }

    public List<String> getPub_card_num_list() {
        return pub_card_num_list;
    }

    public void setPub_card_num_list(List<String> pub_card_num_list) {
        this.pub_card_num_list = pub_card_num_list;
    }

    /**
     * Picks a name in order: real_name if TextUtils.isEmpty says it is neither null nor empty,
     * otherwise nick_name under the same test. For example, real_name "" with nick_name "N1" gives
     * "N1". A real_name of a single space is not empty to that test, so it is returned as it is.
     */
    public String getName() {
        if (!TextUtils.isEmpty(real_name)) {
            return real_name;
        }
        if (!TextUtils.isEmpty(nick_name)) {
            return nick_name;
        }
        // Returning an empty string rather than null means the result can be shown or concatenated
        // without a null check.
        return "";
    }
}
