/*
 * Holds a string-to-string map as a model object and treats a null map the same as a map with no
 * entries.
 */
package com.quarinex.cms.config.entry;

import model.BaseModel;

import java.util.Map;

public class CmsRegistryList implements BaseModel {
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }

    public boolean isEmpty() {
        if (null == data || data.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the caller's map reference as given, so later changes to that map show through getData
     * and isEmpty.
     */
    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
