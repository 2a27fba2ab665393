/*
 * Carries three strings, memberName, fuid and mobile, and each stays null until its setter runs.
 * Every field is a String, so standard Java serialization of an instance needs nothing more.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;

public class MemberLoginInfoByName implements Serializable,BaseModel {
    private String memberName;
    private String fuid;
    private String mobile;

    public String getFuid() {
        return fuid;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
