/*
 * Event that carries uid and posid strings as public fields with accessors. The two-argument
 * constructor takes uid first, then posid; the no-argument one leaves both null.
 */
package com.quarinex.pos.event;

import base.BaseModel;

public class QueryShopEvent implements BaseModel {
    public String posid;
    public String uid;
    public String getPosid() {
        return posid;
    }

    public String getUid() {
        return uid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public QueryShopEvent(String uid,String posid){
        this.uid = uid;
        this.posid =posid;
    }

    public QueryShopEvent() {

    }
}
