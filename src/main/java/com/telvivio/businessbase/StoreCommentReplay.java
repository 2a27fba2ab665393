package com.telvivio.businessbase;

import model.BaseModel;

/**
 * A staff reply under a store comment.
 */
public class StoreCommentReplay implements BaseModel {
    public String content;
    public SdeerUser user;
}
