/*
 * Describes one role: roleType and roleName strings plus a list of AuthListBean entries, each
 * pairing an authName with an auth string. All fields start null, and the accessors only store and
 * return references, so getAuthList hands back the model's own list.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

import java.util.List;

public class RalveLixRoleModle implements BaseModel {

    private String roleType;
    private String roleName;
    private List<AuthListBean> authList;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public List<AuthListBean> getAuthList() {
        return authList;
    }

    public void setAuthList(List<AuthListBean> authList) {
        this.authList = authList;
    }

    /**
     * A static nested class, so entries can be created without a role instance.
     */
    public static class AuthListBean implements BaseModel {

        private String authName;
        private String auth;

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
