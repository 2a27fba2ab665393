/*
 * Event that holds one MemberLoginInfo through a getter and setter; the info stays null until
 * setInfo is called.
 */
package com.quarinex.pos.event;

import com.quarinex.pos.model.MemberLoginInfo;

import base.BaseModel;

/**
 * @包名: com.quarinex.pos.event
 */
public class MemberInfoEvent implements BaseModel {


    private MemberLoginInfo info;


    public MemberLoginInfo getInfo() {
        return info;
    }

    public void setInfo(MemberLoginInfo info) {
        this.info = info;
    }
}
