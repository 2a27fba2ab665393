/*
 * Plain holder of the parsed answer: the response wraps RedData, which has the packet's link and
 * token and a RedInfo. RedInfo holds the active flag, cid, title, description and a list of
 * RedImage urls. There are only getters and setters, with no checks or defaults, so any level may
 * be null.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.RespModel;

import java.util.List;

import base.BaseModel;

/**
 * Answer of the red packet lookup for an order: code 1001 with the packet's link, token and info.
 */
public class CashierRedModel extends RespModel {
    /**
     * Null until set, or when the answer carried no data.
     */
    private RedData data;

    public RedData getData() {
        return data;
    }

    public void setData(RedData data) {
        this.data = data;
    }

    /**
     * The packet's link and token, with its details in info.
     */
    public static class RedData implements BaseModel {
        private String link;
        private String token;
        private RedInfo info;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public RedInfo getInfo() {
            return info;
        }

        public void setInfo(RedInfo info) {
            this.info = info;
        }
    }

    public static class RedInfo implements BaseModel {
        /**
         * Values are kept as received; images may be null or empty, since no default list is
         * created.
         */
        private boolean active;
        private String cid;
        private String title;
        private String description;
        private List<RedImage> images;

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<RedImage> getImages() {
            return images;
        }

        public void setImages(List<RedImage> images) {
            this.images = images;
        }
    }

    /**
     * One image of the packet, holding only its url.
     */
    public static class RedImage implements BaseModel {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
