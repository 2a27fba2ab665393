package com.quarinex.common.share.sharekey;

import model.BaseModel;

/**
 * Share key answered by the share service; result is the key itself.
 */
public class ShareKeyResponse implements BaseModel {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
