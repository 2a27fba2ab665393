/*
 * Holds a dept code and name, a typeFlag, an Integer yn and a local selection flag, all read and
 * written through plain accessors.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class StoreInfo implements BaseModel, Serializable {
    private String deptCode;
    private String deptName;

    /**
     * The accessors are isSelect and setSelect rather than getIsSelect; the flag defaults to
     * false.
     */
    private boolean isSelect;
    private String typeFlag;
    /**
     * yn is a boxed Integer that is null when unset, so unboxing it into an int throws
     * NullPointerException.
     */
    private Integer yn;

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public Integer getYn() {
        return yn;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setYn(Integer yn) {
        this.yn = yn;
    }
}
