package com.belnelor.feifanpay.webview.jsBridge.hybrid;

import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A result sent back to the page: the callback to run, the other callback of the pair (dropped by
 * the page) and the result data.
 */
public class CallbackMessage {
    private String callbackId;
    private String anotherCallbackId;
    private Result result;

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setAnotherCallbackId(String anotherCallbackId) {
        this.anotherCallbackId = anotherCallbackId;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("callbackId", callbackId);
        json.put("anotherCallbackId", anotherCallbackId);
        json.put("result", result == null ? new JSONObject() : result.getJSONObject());
        return json.toString();
    }
}
