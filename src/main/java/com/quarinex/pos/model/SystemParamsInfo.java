/*
 * Holds one parameter record: its code, name, text value and category, a remark, an int
 * configProp, a platform number, listData, and who created and last modified it, with three long
 * time fields. It is a plain bean with no logic; ints and longs start at 0 and Strings at null
 * until set.
 */
package com.quarinex.pos.model;

import material.BaseModel;

/**
 * Each field has a matching getter and setter with no checks, so values read back exactly as they
 * were stored.
 */
public class SystemParamsInfo implements BaseModel {

    private int id;
    private String paramCode;
    private String paramName;
    /**
     * The value is a String whatever it represents; converting it, and handling null or
     * unparseable text, falls to the caller.
     */
    private String paramValue;
    private String paramCategory;
    private String remark;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int configProp;
    private String platformNum;
    /**
     * One String rather than a collection; any splitting into entries is left to the reader.
     */
    private String listData;
    private String buildManCode;
    private String buildManName;
    /**
     * createTime, modifyTime and updateTime are primitive longs, so an unset time reads as 0
     * rather than null. The unit comes from whoever fills them, not from this class.
     */
    private long createTime;
    private String modifyManCode;
    private String modifyManName;
    private long modifyTime;
    private long updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getParamCategory() {
        return paramCategory;
    }

    public void setParamCategory(String paramCategory) {
        this.paramCategory = paramCategory;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getConfigProp() {
        return configProp;
    }

    public void setConfigProp(int configProp) {
        this.configProp = configProp;
    }

    public String getPlatformNum() {
        return platformNum;
    }

    public void setPlatformNum(String platformNum) {
        this.platformNum = platformNum;
    }

    public String getListData() {
        return listData;
    }

    public void setListData(String listData) {
        this.listData = listData;
    }

    public String getBuildManCode() {
        return buildManCode;
    }

    public void setBuildManCode(String buildManCode) {
        this.buildManCode = buildManCode;
    }

    public String getBuildManName() {
        return buildManName;
    }

    public void setBuildManName(String buildManName) {
        this.buildManName = buildManName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getModifyManCode() {
        return modifyManCode;
    }

    public void setModifyManCode(String modifyManCode) {
        this.modifyManCode = modifyManCode;
    }

    public String getModifyManName() {
        return modifyManName;
    }

    public void setModifyManName(String modifyManName) {
        this.modifyManName = modifyManName;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
