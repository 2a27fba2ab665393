/*
 * Data holder for one member's detail record, filled by LSMemberDetialPresenter from the employee
 * detail request and passed whole to the view's showMemberDetails. Every field is a plain private
 * value with a matching getter and setter and no checks, so any field is null whenever it was
 * never set.
 */
package com.quarinex.im.model;

import base.BaseModel;

import java.util.List;

public class LSMemberDetialsMode implements BaseModel {

    /**
     * Kept as a String here, while LSMemberModel keeps its userId as an int.
     */
    private String userId;
    private String name;
    private String picUrl;
    private String address;
    private String mUid;
    private String mobile;
    private String email;
    private String qq;
    /**
     * The getter hands back the same list object that was set, not a copy; it stays null until
     * setRdList is called.
     */
    private List<RdListBean> rdList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMUid() {
        return mUid;
    }

    public void setMUid(String mUid) {
        this.mUid = mUid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public List<RdListBean> getRdList() {
        return rdList;
    }

    public void setRdList(List<RdListBean> rdList) {
        this.rdList = rdList;
    }

}
