/*
 * Holds one profit-sharing rule entry for a SKU at a store as plain fields with paired getters and
 * setters, named after the camelCase keys of the sample in the class comment. Every value is kept
 * as String or Object, including prices, ids and times, so no number or date parsing happens here.
 * Callers must convert text such as storePrice themselves.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

/**
 * skuPicUrl has a field and accessors but no entry in the sample, so a payload shaped like the
 * sample leaves it null.
 */
public class RalveLixShareProfitsModel implements BaseModel {

    /**
     * barCode : 6928300963346
     * gradInfo : 阶梯奖励：100000.00元以下5%；100000.00元以上6%
     * includeType : null
     * limitType : 2
     * rewardInfo : 阶梯奖励：100000.00元以下5%；100000.00元以上6%
     * rewardShortInfo : 阶梯5%~6%
     * ruleDesc : null
     * ruleEndTime : 2023-09-25 23:59:00
     * ruleId : 218587
     * ruleSourceType : -1
     * ruleStartTime : 2023-07-02 00:00:00
     * ruleTheme : 【点货分销助手专项】每满10000元差10元，你帮我帮
     * ruleType : 3
     * skuId : 19252967
     * skuName : wx测试22CR2325-22码-白色-6956254684428-轨迹鞋
     * storeCode : 10081871
     * storeInclude : null
     * storeListDesc : 包含所有门店
     * storePrice : 2300.00
     */

    private String barCode;
    /**
     * Typed Object although the sample shows text, so callers must check the type before treating
     * it as a String. includeType, ruleDesc and storeInclude are also Object, and the sample gives
     * them as null.
     */
    private Object gradInfo;
    private Object includeType;
    /**
     * limitType, ruleType and ruleSourceType are codes held as text, so ruleSourceType "-1" must
     * be compared as the string "-1", not as a number.
     */
    private String limitType;
    private String rewardInfo;
    private String rewardShortInfo;
    private Object ruleDesc;
    /**
     * Start and end times are plain strings, so compareTo orders them by characters. That matches
     * time order only while every value uses the same fixed-width layout.
     */
    private String ruleEndTime;
    /**
     * Text id; the sample 218587 compares by equals on its characters.
     */
    private String ruleId;
    private String ruleSourceType;
    private String ruleStartTime;
    private String ruleTheme;
    private String ruleType;
    private String skuId;
    private String skuName;
    private String skuPicUrl;
    private String storeCode;
    private Object storeInclude;
    private String storeListDesc;
    /**
     * The sample value 2300.00 stays as text with its two decimals. Parse it before any
     * arithmetic; no rounding happens here.
     */
    private String storePrice;

    public String getBarCode() {
        return barCode;
    }

    public Object getGradInfo() {
        return gradInfo;
    }

    public Object getIncludeType() {
        return includeType;
    }

    public String getLimitType() {
        return limitType;
    }

    public String getRewardInfo() {
        return rewardInfo;
    }

    public String getRewardShortInfo() {
        return rewardShortInfo;
    }

    public Object getRuleDesc() {
        return ruleDesc;
    }

    public String getRuleEndTime() {
        return ruleEndTime;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleSourceType() {
        return ruleSourceType;
    }

    public String getRuleStartTime() {
        return ruleStartTime;
    }

    public String getRuleTheme() {
        return ruleTheme;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuPicUrl() {
        return skuPicUrl;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Object getStoreInclude() {
        return storeInclude;
    }

    public String getStoreListDesc() {
        return storeListDesc;
    }

    /**
     * Returns the price text exactly as stored, or null if it was never set.
     */
    public String getStorePrice() {
        return storePrice;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setGradInfo(Object gradInfo) {
        this.gradInfo = gradInfo;
    }

    public void setIncludeType(Object includeType) {
        this.includeType = includeType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setRewardInfo(String rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setRewardShortInfo(String rewardShortInfo) {
        this.rewardShortInfo = rewardShortInfo;
    }

    public void setRuleDesc(Object ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setRuleEndTime(String ruleEndTime) {
        this.ruleEndTime = ruleEndTime;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleSourceType(String ruleSourceType) {
        this.ruleSourceType = ruleSourceType;
    }

    public void setRuleStartTime(String ruleStartTime) {
        this.ruleStartTime = ruleStartTime;
    }

    public void setRuleTheme(String ruleTheme) {
        this.ruleTheme = ruleTheme;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuPicUrl(String skuPicUrl) {
        this.skuPicUrl = skuPicUrl;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreInclude(Object storeInclude) {
        this.storeInclude = storeInclude;
    }

    public void setStoreListDesc(String storeListDesc) {
        this.storeListDesc = storeListDesc;
    }

    public void setStorePrice(String storePrice) {
        this.storePrice = storePrice;
    }
}
