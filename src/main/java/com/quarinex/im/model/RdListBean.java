package com.quarinex.im.model;

import base.BaseModel;

/**
 * One post of an employee: the department and the role held there.
 */
public class RdListBean implements BaseModel {

    private String deptName;
    private String roleName;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
