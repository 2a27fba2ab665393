/*
 * Carries a reply from native code to a web page: a code, an optional data payload and an optional
 * urlPath. toJsonString writes code and data into one JSON object and leaves urlPath out.
 */
package com.quarinex.component.h5.event;

import com.quarinex.component.eventbus.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class Native2H5Event extends BaseEvent {

    public String urlPath;
    private String code;
    private Object data;

    public Native2H5Event(String code, Object data) {
        this(code, data, null);
    }

    public Native2H5Event(String code, Object data, String urlPath) {
        super(0);
        this.code = code;
        this.data = data;
        this.urlPath = urlPath;
    }

    /**
     * A String payload is parsed as a JSON object. If parsing fails, data stays null and
     * toJsonString then emits only "code".
     */
    public Native2H5Event(String code, String data, String urlPath) {
        super(0);
        this.code = code;
        try {
            this.data = new JSONObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.urlPath = urlPath;
    }

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            if (null != data) {
                jsonObject.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
