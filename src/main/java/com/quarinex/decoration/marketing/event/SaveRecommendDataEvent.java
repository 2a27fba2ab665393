/*
 * Carries one RecommendData value as a BaseModel event; the field starts null and the accessors
 * only store and return it.
 */
package com.quarinex.decoration.marketing.event;

import com.quarinex.decoration.marketing.model.RecommendData;

import material.BaseModel;

public class SaveRecommendDataEvent implements BaseModel {
    private RecommendData recommendData;

    public RecommendData getRecommendData() {
        return recommendData;
    }

    public void setRecommendData(RecommendData recommendData) {
        this.recommendData = recommendData;
    }
}
