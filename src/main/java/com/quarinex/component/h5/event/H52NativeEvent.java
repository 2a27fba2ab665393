/*
 * Wraps a JSON message from a web page so native code can read its "code" string, "global" flag
 * and "data" payload. The constructor parses the text once. If parsing fails, every accessor
 * returns false or null instead of throwing. A missing key or a wrong type is caught the same way
 * and gives the same default.
 */
package com.quarinex.component.h5.event;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.BaseEvent;

import org.json.JSONObject;

public class H52NativeEvent extends BaseEvent {

    /**
     * Null when the constructor's input was not valid JSON, which is why each method checks it
     * first.
     */
    private JSONObject data;

    public H52NativeEvent(String data) {
        super(0);
        try {
            this.data = new JSONObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isCodeRight(String codeStr) {
        if (data == null) {
            return false;
        }
        try {
            return TextUtils.equals(codeStr, data.getString("code"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isGlobalEvent() {
        if (data == null) {
            return false;
        }
        try {
            return data.getBoolean("global");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String parseCode() {
        if (data == null) {
            return null;
        }
        try {
            return data.getString("code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String parseData() {
        if (data == null) {
            return null;
        }
        try {
            return data.getString("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts "data" into clz with fastjson only when codeStr equals "code". For example, an
     * event with code "share" and codeStr "pay" returns null without parsing the payload.
     */
    public <T> T parseObject(String codeStr, Class<T> clz) {
        if (data == null) {
            return null;
        }
        try {
            if (TextUtils.equals(codeStr, data.getString("code"))) {
                return JSON.parseObject(data.getString("data"), clz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
