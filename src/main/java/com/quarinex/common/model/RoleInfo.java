/*
 * Plain bean describing one role by its name, code and icon picture, with a getter and setter for
 * each field and no checks, so null or empty values are stored as given.
 */
package com.quarinex.common.model;

import model.BaseModel;

/**
 * 角色信息
 */
public class RoleInfo implements BaseModel {

    /**
     * 角色名称
     */
    private String roleName;

    /**
     * 角色Code
     */
    private String roleCode;
    /**
     * 角色图标
     */
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

}
