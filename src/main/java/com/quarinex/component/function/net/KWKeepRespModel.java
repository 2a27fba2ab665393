/*
 * Wraps a raw OkHttp ResponseBody as a BaseModel so the body can be carried unparsed.
 */
package com.quarinex.component.function.net;

import model.BaseModel;
import okhttp3.ResponseBody;

public class KWKeepRespModel implements BaseModel {
    private ResponseBody body;

    public ResponseBody getBody() {
        return body;
    }

    public void setBody(ResponseBody body) {
        this.body = body;
    }
}
