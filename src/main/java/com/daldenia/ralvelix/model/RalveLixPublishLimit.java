/*
 * Holds two flags, articlesLimit and videoLimit, both false until set, plus two string key
 * constants. The setter for articlesLimit is named setAtrticlesLimit, and isArticlesLimit reads
 * the value back.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

public class RalveLixPublishLimit implements BaseModel {

    public static final String LIMIT_ARTICLES = "sdeer_fabuchuanda";
    public static final String LIMIT_VIDEO = "sdeer_fabushipin";

    private boolean articlesLimit;
    private boolean videoLimit;

    public boolean isArticlesLimit() {
        return articlesLimit;
    }

    public void setAtrticlesLimit(boolean atrticlesLimit) {
        this.articlesLimit = atrticlesLimit;
    }

    public boolean isVideoLimit() {
        return videoLimit;
    }

    public void setVideoLimit(boolean videoLimit) {
        this.videoLimit = videoLimit;
    }
}
