package com.quarinex.appcashier.model;

import com.quarinex.component.base.RespModel;

import base.BaseModel;

/**
 * Answer of the server's string encoding: code 0 and the encoded string's id.
 */
public class KwStringRespModel extends RespModel {
    private StringData data;

    public StringData getData() {
        return data;
    }

    public void setData(StringData data) {
        this.data = data;
    }

    public static class StringData implements BaseModel {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
