/*
 * Describes one rebate reason record: its codes, names and state, who created and last modified
 * it, and when. It is a plain serializable holder with no logic, and each getter returns what its
 * setter stored.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class PosRebateReasonModel implements Serializable, BaseModel {

    /**
     * Creator and modifier each have a code field and a name field, which are set separately.
     */
    private String buildManCode;
    private String buildManName;
    /**
     * Creation and modification are recorded twice: buildTime and modifyTime as text, createTime
     * and updateTime as long numbers. Nothing here keeps the two forms consistent.
     */
    private String buildTime;
    private String caseName;
    private String causeCode;
    /**
     * Primitive int, so an unset state reads as 0.
     */
    private int causeState;
    private String causeTypeCode;
    private String causeTypeName;
    /**
     * Primitive longs default to 0 when absent, unlike the String fields, which default to null.
     */
    private long createTime;
    /**
     * Numeric identifier, separate from the textual causeCode; the class carries both
     * independently.
     */
    private long id;
    private String modifyManCode;
    private String modifyManName;
    private String modifyTime;
    private String mtenantId;
    private long updateTime;

    public String getBuildManCode() {
        return buildManCode;
    }

    public String getBuildManName() {
        return buildManName;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public String getCaseName() {
        return caseName;
    }

    public String getCauseCode() {
        return causeCode;
    }

    public int getCauseState() {
        return causeState;
    }

    public String getCauseTypeCode() {
        return causeTypeCode;
    }

    public String getCauseTypeName() {
        return causeTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getModifyManCode() {
        return modifyManCode;
    }

    public String getModifyManName() {
        return modifyManName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getMtenantId() {
        return mtenantId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBuildManCode(String buildManCode) {
        this.buildManCode = buildManCode;
    }

    public void setBuildManName(String buildManName) {
        this.buildManName = buildManName;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    public void setCauseState(int causeState) {
        this.causeState = causeState;
    }

    public void setCauseTypeCode(String causeTypeCode) {
        this.causeTypeCode = causeTypeCode;
    }

    public void setCauseTypeName(String causeTypeName) {
        this.causeTypeName = causeTypeName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifyManCode(String modifyManCode) {
        this.modifyManCode = modifyManCode;
    }

    public void setModifyManName(String modifyManName) {
        this.modifyManName = modifyManName;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setMtenantId(String mtenantId) {
        this.mtenantId = mtenantId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
