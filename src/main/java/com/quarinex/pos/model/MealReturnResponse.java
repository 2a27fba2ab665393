/*
 * Holds a user's uid, name and mobile together with the list of returnable package lines for that
 * user.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class MealReturnResponse implements BaseModel {
    private String uid;
    private String userName;
    private String userMobile;
    /**
     * Starts as an empty list, so reading it before any set yields no entries rather than null;
     * getReturnableList returns the list itself, so changes made through it alter this object.
     */
    private ArrayList<MealDetailsInfo> returnableList = new ArrayList<>();

    public ArrayList<MealDetailsInfo> getReturnableList() {
        return returnableList;
    }

    public String getUid() {
        return uid;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setReturnableList(ArrayList<MealDetailsInfo> returnableList) {
        this.returnableList = returnableList;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
