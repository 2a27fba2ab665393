/*
 * Row model for member lists, used for members from the employee list request and for rows read
 * from the local member store. One instance can instead carry an organization list:
 * LSMailListPresenter builds such a row with the orList constructor and puts it at the head of its
 * list.
 */
package com.quarinex.im.model;

import base.BaseModel;

import java.util.List;

public class LSMemberModel implements BaseModel {

    /**
     * Numeric id here, unlike the String userId of LSMemberDetialsMode.
     */
    private int userId;
    private String name;
    private String picUrl;
    private String sortLetters;
    private int type;
    private int roleType;
    private List<RdListBean> rdList;
    private List<LSOrganizationModel> orList;

    /**
     * Sets only orList; every other field keeps its default, 0 for the ints and null for the rest.
     */
    public LSMemberModel(List<LSOrganizationModel> orList) {
        this.orList = orList;
    }

    public LSMemberModel(){

    }

    public List<LSOrganizationModel> getOrList() {
        return orList;
    }

    public void setOrList(List<LSOrganizationModel> orList) {
        this.orList = orList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public List<RdListBean> getRdList() {
        return rdList;
    }

    public void setRdList(List<RdListBean> rdList) {
        this.rdList = rdList;
    }
}
