/*
 * Holds a store's id, name and description as text through plain getters and setters.
 */
package com.quarinex.mine.model;

import base.BaseModel;

public class SdeerStoreDetail implements BaseModel {
    private String store_desc;
    private String store_id;
    private String store_name;
    /**
     * The accessor names keep the fields' underscores, for example store_id is read by getStore_id
     * and written by setStore_id.
     */
    public String getStore_desc() {
        return store_desc;
    }

    public void setStore_desc(String store_desc) {
        this.store_desc = store_desc;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

}
