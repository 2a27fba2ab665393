/*
 * Request for KwimService.fetchMd5List: a bk value, a scene type, an integer type and a list of
 * md5 entries, each with an integer count.
 */
package com.quarinex.component.function.kwim;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncRequest {
    private String bk;
    public List<Md5Entry> md5s;
    private String sceneType;
    private int type;

    public static class Md5Entry {
        private String md5;
        private int vCount;

        public String getMd5() {
            return this.md5;
        }

        public int getvCount() {
            return this.vCount;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setvCount(int vCount) {
            this.vCount = vCount;
        }
    }

    public String getBk() {
        return this.bk;
    }

    public List<Md5Entry> getMd5s() {
        return this.md5s;
    }

    public String getSceneType() {
        return this.sceneType;
    }

    public int getType() {
        return this.type;
    }

    public void setBk(String bk) {
        this.bk = bk;
    }

    public void setMd5s(List<Md5Entry> md5s) {
        this.md5s = md5s;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Serialises this whole object with fastjson into one JSON string and returns a new map
     * holding it under the single key "params". The map has exactly that one entry whatever the
     * fields hold, including an empty or null md5s.
     */
    public Map<String, String> toRequestParams( ) {
        Map<String, String> params = new HashMap<>();
        params.put("params",JSON.toJSONString(this));
        return params;
    }
}
