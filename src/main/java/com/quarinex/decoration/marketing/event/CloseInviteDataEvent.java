/*
 * Carries one InviteData value, kept in a field named recommendData, as a BaseModel event; it
 * stays null until set.
 */
package com.quarinex.decoration.marketing.event;

import com.quarinex.decoration.marketing.model.InviteData;

import material.BaseModel;

public class CloseInviteDataEvent implements BaseModel {
    private InviteData recommendData;

    public InviteData getRecommendData() {
        return recommendData;
    }

    public void setRecommendData(InviteData recommendData) {
        this.recommendData = recommendData;
    }
}
