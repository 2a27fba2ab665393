/*
 * Holds one device registration record: identifying codes, the owning company and department, a
 * platform number, a state code, two logo links, and audit fields for creation, modification and
 * stopping. Most audit fields are typed Object, so their runtime type depends on whatever filled
 * them, and callers must check it before use. The class has only getters and setters and no logic.
 */
package com.quarinex.pos.model;

import base.BaseModel;

public class RegisterDeviceModel implements BaseModel {

    /**
     * An int field reads 0 when never set, which cannot be told apart from a real 0.
     */
    private int id;
    /**
     * macAddress and macCode are separate Strings, and nothing here derives one from the other.
     */
    private String macAddress;
    private String companyCode;
    private String deptCode;
    private String deptName;
    /**
     * platformNum is stored as given; no range is enforced.
     */
    private int platformNum;
    private String macCode;
    /**
     * Declared Object rather than a date or string type. The getter returns exactly what was
     * stored, possibly null, so casting it to a specific type can throw ClassCastException.
     */
    private Object registerTime;
    private Object stopTime;
    private Object stopUserId;
    private Object stopUserName;
    private Object createTime;
    private Object createUserId;
    private Object modifyTime;
    private Object modifyUserId;
    private Object createUserName;
    private Object modifyUserName;
    /**
     * A raw int with no constants or checks here; any int is accepted, including 0 from an unset
     * field.
     */
    private int state;
    /**
     * Both logo links are plain Strings stored without any validation.
     */
    private String fristLogoUrl;
    private String secondLogoUrl;

    public String getCompanyCode() {
        return companyCode;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreateUserId() {
        return createUserId;
    }

    public Object getCreateUserName() {
        return createUserName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getFristLogoUrl() {
        return fristLogoUrl;
    }

    public int getId() {
        return id;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMacCode() {
        return macCode;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public Object getModifyUserId() {
        return modifyUserId;
    }

    public Object getModifyUserName() {
        return modifyUserName;
    }

    public int getPlatformNum() {
        return platformNum;
    }

    public Object getRegisterTime() {
        return registerTime;
    }

    public String getSecondLogoUrl() {
        return secondLogoUrl;
    }

    public int getState() {
        return state;
    }

    public Object getStopTime() {
        return stopTime;
    }

    public Object getStopUserId() {
        return stopUserId;
    }

    public Object getStopUserName() {
        return stopUserName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(Object createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFristLogoUrl(String fristLogoUrl) {
        this.fristLogoUrl = fristLogoUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMacCode(String macCode) {
        this.macCode = macCode;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyUserId(Object modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public void setModifyUserName(Object modifyUserName) {
        this.modifyUserName = modifyUserName;
    }

    public void setPlatformNum(int platformNum) {
        this.platformNum = platformNum;
    }

    public void setRegisterTime(Object registerTime) {
        this.registerTime = registerTime;
    }

    public void setSecondLogoUrl(String secondLogoUrl) {
        this.secondLogoUrl = secondLogoUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStopTime(Object stopTime) {
        this.stopTime = stopTime;
    }

    public void setStopUserId(Object stopUserId) {
        this.stopUserId = stopUserId;
    }

    public void setStopUserName(Object stopUserName) {
        this.stopUserName = stopUserName;
    }
}
