/*
 * Wraps a user's profile and department roles in two nested types. The outer model holds one
 * DecorationUserRoleDeptResult, which carries the user's name, mobile, company, head picture URL
 * and belonging department, plus a list of DecorationUserDeptDetail entries that each pair a
 * department with a role. Reading goes from the outer model through getResult and then
 * getDeptList, and either step can yield null, because result and deptList both start unset.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class DecorationDeptRoleInfoModel implements Serializable, BaseModel {
    /**
     * Null until setResult is called, so code reading nested fields must check it first.
     */
    private DecorationUserRoleDeptResult result;

    /**
     * One pairing of a department with a role, all held as Strings; roleId is a String too, so any
     * numeric use of it needs parsing.
     */
    public static class DecorationUserDeptDetail implements BaseModel {
        private String deptCode;
        private String deptName;
        private String roleCode;
        private String roleId;
        private String roleName;

        public String getDeptCode() {
            return deptCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

    }


    /**
     * belongingDeptCode and belongingDeptName are stored apart from the entries in deptList, and
     * nothing here requires the belonging department to appear in that list.
     */
    public static class DecorationUserRoleDeptResult implements BaseModel {
        private String belongingDeptCode;
        private String belongingDeptName;
        private String companyName;
        private String headPicUrl;
        private String mobile;
        private String name;

        public List<DecorationUserDeptDetail> getDeptList() {
            return deptList;
        }

        public void setDeptList(List<DecorationUserDeptDetail> deptList) {
            this.deptList = deptList;
        }

        /**
         * Starts null, unlike the list fields in the other models here, which start as empty
         * ArrayLists, so getDeptList can return null.
         */
        private List<DecorationUserDeptDetail> deptList;

        public String getBelongingDeptCode() {
            return belongingDeptCode;
        }

        public String getBelongingDeptName() {
            return belongingDeptName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setBelongingDeptCode(String belongingDeptCode) {
            this.belongingDeptCode = belongingDeptCode;
        }

        public void setBelongingDeptName(String belongingDeptName) {
            this.belongingDeptName = belongingDeptName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Returns the stored object itself, so changes made through it show up in this model.
     */
    public DecorationUserRoleDeptResult getResult() {
        return result;
    }

    public void setResult(DecorationUserRoleDeptResult result) {
        this.result = result;
    }

}
