package com.telvivio.businessbase;

import java.util.List;

import model.BaseModel;

/**
 * One customer comment on the store (comment/search/merchant).
 */
public class StoreCommentModel implements BaseModel {
    public String id;
    public String uid;
    public String object_id;
    public String content;
    /** Seconds since the epoch. */
    public long created_at;
    /** 0..10; shown as score / 2 stars. */
    public int score;
    public SdeerUser user;
    public List<StoreCommentReplay> replies;
    public List<String> image_urls;
    private StoreCommentExtend extend;

    public StoreCommentExtend getExtend() {
        return extend;
    }

    /**
     * The service item the comment is about.
     */
    public static class StoreCommentExtend implements BaseModel {
        private String name;

        public String getName() {
            return name;
        }
    }
}
