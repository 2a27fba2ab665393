/*
 * Plain data holder for a pool record: its name and number, id, platform id, creator and creation
 * time, plus remark, status, copy and update fields. Each field has a getter and setter with no
 * checks. Fields typed Object accept any value, so callers must check the runtime type before
 * using them.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

public class AddNewGarnoRexResponse implements BaseModel {

    private Object copyId;
    private String createPin;
    /**
     * A primitive long, so it reads 0 when never set, while the Object and String fields stay
     * null.
     */
    private long createTime;
    private String id;
    /**
     * Also primitive, so it defaults to 0 rather than null.
     */
    private int platformId;
    private String poolName;
    private String poolNo;
    private Object remark;
    private Object status;
    private Object updatePin;
    private Object updateTime;

    public Object getCopyId() {
        return copyId;
    }

    public void setCopyId(Object copyId) {
        this.copyId = copyId;
    }

    public String getCreatePin() {
        return createPin;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getPoolNo() {
        return poolNo;
    }

    public void setPoolNo(String poolNo) {
        this.poolNo = poolNo;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getUpdatePin() {
        return updatePin;
    }

    public void setUpdatePin(Object updatePin) {
        this.updatePin = updatePin;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
