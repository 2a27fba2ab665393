/*
 * Wraps the params object of one bridge call and reads values from it without passing on checked
 * JSON errors. A missing or wrongly typed key is printed and comes back as an empty string from
 * getString, or as null from the object, array and map getters. The wrapped object is null when
 * sendMessage found no params, and every getter dereferences it directly.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity;

import com.belnelor.feifanpay.webview.jsBridge.hybrid.JsCallJava;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parameters {
    private JSONObject mJSONObject;

    public Parameters(JSONObject jsonObject) {
        this.mJSONObject = jsonObject;
    }

    public String getErrorCallback() {
        return getString(JsCallJava.ERROR_CALLBACK_ID);
    }

    public JSONArray getJSONArray(String key) {
        JSONArray jsonArray = null;
        try {
            jsonArray = mJSONObject.getJSONArray(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public JSONObject getJSONObject(String key) {
        JSONObject jsonObject = null;
        try {
            jsonObject = mJSONObject.getJSONObject(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getJsonString() {
        return mJSONObject.toString();
    }

    /**
     * Flattens one level into a new map whose values are read with getString, so a nested value
     * comes back as its text and a value that fails to read is stored as "". Returns null when the
     * key is absent or is not an object.
     */
    public Map getMap(String key) {
        JSONObject jsonObject = getJSONObject(key);
        if (jsonObject == null) {
            return null;
        }
        Map result = new HashMap(jsonObject.length());
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key_ = keys.next();
            String value = "";
            try {
                value = jsonObject.getString(key_);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.put(key_, value);
        }
        return result;
    }

    /**
     * Returns "" rather than null for a missing key, so FunctionAsyncTask passes "" as a callback
     * id when the page sent none.
     */
    public String getString(String key){
        String value = "";
        try {
            value = mJSONObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    public String getSuccessCallback() {
        return getString(JsCallJava.SUCCESS_CALLBACK_ID);
    }
}
