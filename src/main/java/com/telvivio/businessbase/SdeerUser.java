package com.telvivio.businessbase;

import model.BaseModel;

/**
 * The writer of a store comment or reply, as the comment service sends it.
 */
public class SdeerUser implements BaseModel {
    public String nickname;
    public String photo;
    public String mobile;
}
