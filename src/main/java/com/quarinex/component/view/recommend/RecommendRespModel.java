/*
 * Holds a message id, a count and the list of recommended items, each with its own getter and
 * setter.
 */
package com.quarinex.component.view.recommend;

import com.quarinex.component.base.RespModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the recommendation service: the recommended products.
 */
public class RecommendRespModel extends RespModel {
    private String msgid;
    private int count;
    private List<RecommendModel> rmdlist;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RecommendModel> getRmdlist() {
        // A null list reads as a fresh empty list, so callers can loop over it without a null
        // check, but items added to that list are not kept.
        return rmdlist == null ? new ArrayList<RecommendModel>() : rmdlist;
    }

    public void setRmdlist(List<RecommendModel> rmdlist) {
        this.rmdlist = rmdlist;
    }
}
