/*
 * Mutable request body for the share-key call: ShareKeyService sets the business code, platform
 * number and source type through the setters, then replaces the key-info map with a merged one
 * before sending it.
 */
package com.quarinex.common.share.sharekey;

import model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class ShareKeyRequest implements BaseModel {

    private String busCode;
    private String _platform_num;
    private int sourceType ;
    /**
     * Starts as an empty HashMap so addKey works on a fresh request; setKeyInfo replaces the whole
     * map, so keys added earlier through addKey are dropped.
     */
    private Map<String, Object> keyInfo = new HashMap<>();

    public void addKey(String key, Object value) {
        keyInfo.put(key, value);
    }

    public String getBusCode() {
        return busCode;
    }

    public Map getKeyInfo() {
        return keyInfo;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setKeyInfo(Map keyInfo) {
        this.keyInfo = keyInfo;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }

}
