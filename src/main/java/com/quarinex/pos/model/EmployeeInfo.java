package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

/**
 * An employee's details; deptList holds every department level the employee belongs to.
 */
public class EmployeeInfo implements BaseModel {

    private List<StoreInfo> deptList;

    public List<StoreInfo> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<StoreInfo> deptList) {
        this.deptList = deptList;
    }
}
