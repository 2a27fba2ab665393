/*
 * Carries one log report as an exception: a type, value and level, plus two string maps that
 * callers fill before passing it on. putInfo, and put which forwards to it, write the data map,
 * while putNewField writes the second map. Both drop a pair whose key or value is null or empty,
 * and a repeated key replaces the earlier value.
 */
package com.quarinex.component.function.kibana;

import android.text.TextUtils;

import com.quarinex.component.function.net.KidException;

import java.util.HashMap;
import java.util.Map;

public class KWKibanaException extends KidException {

    /**
     * These are instance fields, not static, so they are read through an object; the two
     * subclasses return them from getLogType.
     */
    public final String LOG_TYPE_TX = "txyexception";
    public final String LOG_TYPE_TOKEN = "tokenexception";
    public String logType;
    public String logValue;
    public String logLevel;
    private Map<String, String> dataJson;
    private Map<String, String> newField;

    /**
     * Leaves type, value and level null; the subclasses built this way report their type through
     * an overridden getLogType, not through the logType field.
     */
    public KWKibanaException() {
        dataJson = new HashMap();
        newField = new HashMap<>(5);
    }

    public KWKibanaException(String type, String value) {
        this(type, value, null);
    }

    public KWKibanaException(String type, String value, String level) {
        logType = type;
        logValue = value;
        logLevel = level;
        dataJson = new HashMap();
        newField = new HashMap<>(5);
    }


    /**
     * Returns the map itself, not a copy, so pairs added later through put still show in it.
     */
    public Map<String, String> getDataJson() {
        return dataJson;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public String getLogType() {
        return logType;
    }

    public String getLogValue() {
        return logValue;
    }

    public Map<String, String> getNewField() {
        return newField;
    }

    public void put(String key, String value) {
        putInfo(key, value);
    }

    public void putInfo(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        dataJson.put(key, value);
    }

    public void putNewField(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        newField.put(key, value);
    }


}
