/*
 * Carries a list of TagDataBean results as a BaseModel event object.
 */
package com.quarinex.decoration.marketing.event;

import com.quarinex.decoration.marketing.model.TagDataBean;

import material.BaseModel;

import java.util.List;

public class ChooseTagEvent implements BaseModel{
    /**
     * Public and null at first, so callers can bypass the accessors.
     */
    public List<TagDataBean> resultList;

    public List<TagDataBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<TagDataBean> resultList) {
        this.resultList = resultList;
    }
}
