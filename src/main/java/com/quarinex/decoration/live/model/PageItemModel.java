/*
 * Describes one selectable page type: display fields, timestamps kept as strings, a need_param
 * flag and a list of LinkParamsBean key/value entries. PageTypeChooseDialog shows name and icon on
 * each row. It routes to code_url when need_param is set and link_params is non-empty. It writes a
 * picked id into the first entry's key_value. Accessors store and return references, so such a
 * write changes the object held in the caller's list.
 */
package com.quarinex.decoration.live.model;

import model.BaseModel;

import java.util.List;

public class PageItemModel implements BaseModel{

    private String code_url;
    private String createdAt;
    private String desc;
    private String icon;
    private String image;
    private String link;
    private String name;
    /**
     * Has an effect in the dialog only together with a non-empty link_params; true with a null or
     * empty list still posts directly.
     */
    private boolean need_param;
    private String updatedAt;
    private String _id;
    /**
     * Elements are untyped, and nothing in this class reads them.
     */
    private List<?> tags;
    /**
     * May be null; the dialog checks for both null and empty before reading index 0.
     */
    private List<LinkParamsBean> link_params;

    public String getCode_url() {
        return code_url;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String get_id() {
        return _id;
    }

    public List<?> getTags() {
        return tags;
    }

    public List<LinkParamsBean> getLink_params() {
        return link_params;
    }


    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setTags(List<?> tags) {
        this.tags = tags;
    }

    public void setLink_params(List<LinkParamsBean> link_params) {
        this.link_params = link_params;
    }

    public boolean isNeed_param() {
        return need_param;
    }

    public void setNeed_param(boolean need_param) {
        this.need_param = need_param;
    }

    /**
     * One named parameter; the dialog overwrites key_value with the picked id.
     */
    public static class LinkParamsBean implements BaseModel{

        private String key_name;
        private String key_title;
        private String key_value;
        private String _id;

        public String getKey_name() {
            return key_name;
        }

        public String getKey_title() {
            return key_title;
        }

        public String getKey_value() {
            return key_value;
        }

        public String get_id() {
            return _id;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public void setKey_title(String key_title) {
            this.key_title = key_title;
        }

        /**
         * The only LinkParamsBean setter the dialog calls, and only on the first entry.
         */
        public void setKey_value(String key_value) {
            this.key_value = key_value;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
