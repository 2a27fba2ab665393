/*
 * Describes one scanner entry as a set of strings: a code, link, name, tips, callback, method,
 * key, error key, request, type and a callback key. Apart from parseCallbackKey, every member only
 * stores or returns its field, and no value is validated when it is set. Any field may be null
 * until its setter runs.
 */
package com.quarinex.home.model;

import android.text.TextUtils;

import model.BaseModel;

public class ScannerCategory implements BaseModel{

    private String code;
    private String link;
    private String name;
    private String tips;
    private String callback;
    private String method;
    private String key;
    private String errorKey;
    private String callbackKey;
    private String request;
    private String type;

    public String getCallback() {
        return callback;
    }

    public String getCallbackKey() {
        return callbackKey;
    }

    public String getCode() {
        return code;
    }

    public String getErrorKey() {
        return errorKey;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getRequest() {
        return request;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    /**
     * Splits callbackKey on '#': "a#b" gives ["a", "b"]. A null or empty callbackKey returns null
     * rather than an empty array, so callers must check for null. String.split drops trailing
     * empty parts, so "a#" gives ["a"], while "#a" keeps a leading empty string and gives ["",
     * "a"].
     */
    public String[] parseCallbackKey() {
        if (TextUtils.isEmpty(callbackKey)) {
            return null;
        }
        return callbackKey.split("#");
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCallbackKey(String callbackKey) {
        this.callbackKey = callbackKey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }
}
