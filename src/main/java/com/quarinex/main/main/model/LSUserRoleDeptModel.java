/*
 * Holds a user's company, name, home department, avatar, mobile number and a list of department
 * and role pairings, all wrapped under a single result field. The three classes are plain getter
 * and setter beans with no validation, so every field stays null until set and any value, null
 * included, is stored exactly as given. Nothing is derived or checked here; callers read the
 * nested values straight through the getters.
 */
package com.quarinex.main.main.model;

import model.BaseModel;

import java.util.List;

public class LSUserRoleDeptModel implements BaseModel {

    /**
     * The whole payload sits under this one field, so callers must null-check it before reading
     * any nested value.
     */
    private LSUserRoleDeptResult result;

    public LSUserRoleDeptResult getResult() {
        return result;
    }

    public void setResult(LSUserRoleDeptResult result) {
        this.result = result;
    }

    /**
     * Flat profile record; the home department is given both as a code and as a name, while the
     * list below can carry further department and role pairings.
     */
    public static class LSUserRoleDeptResult implements BaseModel {
        /**
         * 公司名称
         */
        private String companyName;

        /**
         * 姓名
         */
        private String name;

        /**
         * 归属部门编码
         */
        private String belongingDeptCode;

        /**
         * 归属部门名称
         */
        private String belongingDeptName;

        /**
         * 岗位部门关系
         */
        private List<LSUserDeptDetail> deptList;

        /**
         * 头像
         */
        private String headPicUrl;

        /**
         * 电话
         */
        private String mobile;

        public String getBelongingDeptCode() {
            return belongingDeptCode;
        }

        public String getBelongingDeptName() {
            return belongingDeptName;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it alter this
         * object; it is null if never set.
         */
        public List<LSUserDeptDetail> getDeptList() {
            return deptList;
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

        /**
         * Keeps the caller's list by reference, so later changes to that list show up here.
         */
        public void setDeptList(List<LSUserDeptDetail> deptList) {
            this.deptList = deptList;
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
     * One department paired with one role; the role has a code, an id and a display name, all held
     * as strings.
     */
    public static class LSUserDeptDetail implements BaseModel {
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

}
