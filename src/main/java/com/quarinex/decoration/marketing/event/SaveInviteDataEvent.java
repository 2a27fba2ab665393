/*
 * Carries one InviteData value, kept in a field named recommendData, as a BaseModel event; the
 * accessors only store and return it.
 */
package com.quarinex.decoration.marketing.event;

import com.quarinex.decoration.marketing.model.InviteData;

import material.BaseModel;

public class SaveInviteDataEvent implements BaseModel {
    private InviteData recommendData;

    public InviteData getRecommendData() {
        return recommendData;
    }

    public void setRecommendData(InviteData recommendData) {
        this.recommendData = recommendData;
    }
}
