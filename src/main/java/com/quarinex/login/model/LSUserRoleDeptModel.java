/*
 * Mirrors a nested structure: an outer holder carries one result, whose fields describe a person
 * and their company plus a list of department-and-role entries. Readers reach the entries through
 * getResult().getDeptList(), and either step yields null until the matching setter has run.
 * Nothing here checks or links values, so the single belonging department and the entries in the
 * list are kept apart.
 */
package com.quarinex.login.model;

import model.BaseModel;

import java.util.List;

public class LSUserRoleDeptModel implements BaseModel {
    /**
     * Null until setResult is called, so callers must check it before reading the nested fields.
     */
    private LSUserRoleDeptResult result;

    public LSUserRoleDeptResult getResult() {
        return result;
    }

    public void setResult(LSUserRoleDeptResult result) {
        this.result = result;
    }

    /**
     * Payload for one person; the belongingDept code and name stand alone and are not derived from
     * or checked against deptList.
     */
    public static class LSUserRoleDeptResult implements BaseModel {

        private String belongingDeptCode;
        private String belongingDeptName;
        private String companyName;
        /**
         * The setter stores the given list reference as is, so later changes to that list show
         * through getDeptList. An empty or null list is accepted.
         */
        private List<LSUserDeptDetail> deptList;
        private String headPicUrl;
        private String mobile;
        private String name;

        public String getBelongingDeptCode() {
            return belongingDeptCode;
        }

        public String getBelongingDeptName() {
            return belongingDeptName;
        }

        public String getCompanyName() {
            return companyName;
        }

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
     * One entry pairs a department with a role. The same department may appear in several entries
     * with different roles, since nothing here rejects duplicates.
     */
    public static class LSUserDeptDetail implements BaseModel {
        private String deptCode;
        private String deptName;
        private String roleCode;
        /**
         * A role is identified both by roleId and by roleCode, both as text, and each is set
         * independently of the other.
         */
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
