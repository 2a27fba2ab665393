/*
 * Holds a response with an int code, an expiry, site and page ids, a start value, a message, an
 * untyped error list and a map of entries keyed by String. It has only getters and setters and no
 * status logic of its own, so each value is whatever a deserializer or caller last set.
 */
package com.quarinex.common.model;

import com.quarinex.component.base.KidProguardBean;

import java.util.HashMap;
import java.util.List;

public class BusniessModel implements KidProguardBean {

    /**
     * Numeric here, unlike the String codes in the ExBaseEntity wrappers, so callers compare it as
     * an int.
     */
    private int code;
    private long expires;
    private int siteId;
    private int pageId;
    private int start;
    private String message;
    /**
     * Element type left open with List<?>; readers must cast each element.
     */
    private List<?> errmsg;
    /**
     * Null until set; a key with no entry gives null from get.
     */
    private HashMap<String, BusniessInfo> data;

    public int getCode() {
        return code;
    }

    public HashMap<String, BusniessInfo> getData() {
        return data;
    }

    public List<?> getErrmsg() {
        return errmsg;
    }

    public long getExpires() {
        return expires;
    }

    public String getMessage() {
        return message;
    }

    public int getPageId() {
        return pageId;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getStart() {
        return start;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(HashMap<String, BusniessInfo> data) {
        this.data = data;
    }

    public void setErrmsg(List<?> errmsg) {
        this.errmsg = errmsg;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * One map value with four public string fields, also reachable through its getters and
     * setters.
     */
    public static class BusniessInfo implements KidProguardBean {

        public String name;
        public String businesstag;
        public String employeetitle;

        public String getBusinesstag() {
            return businesstag;
        }

        public String getEmployeetitle() {
            return employeetitle;
        }

        public String getName() {
            return name;
        }

        public String getPlatformtag() {
            return platformtag;
        }

        public void setBusinesstag(String businesstag) {
            this.businesstag = businesstag;
        }

        public void setEmployeetitle(String employeetitle) {
            this.employeetitle = employeetitle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatformtag(String platformtag) {
            this.platformtag = platformtag;
        }

        /**
         * Declared after its accessors, but it behaves the same as the other public fields.
         */
        public String platformtag;

    }
}
