/*
 * Describes one configured shop page: its configuration and tracking identifiers, its template
 * path and the address its data is loaded from. It adds these four strings to what
 * CMSBaseDataEntity already holds, using plain getters and setters.
 */
package com.quarinex.common.model;

import model.BaseModel;

public class ShopPageViewEntity extends CMSBaseDataEntity implements BaseModel {

    private String siteId; // 页面配置ID
    private String pageId; // 页面友盟ID
    private String effect_subpath; // 页面模板
    private String req_json_url; // 获取数据的URL

    public String getEffect_subpath() {
        return effect_subpath;
    }

    public String getPageId() {
        return pageId;
    }

    public String getReq_json_url() {
        return req_json_url;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setEffect_subpath(String effect_subpath) {
        this.effect_subpath = effect_subpath;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setReq_json_url(String req_json_url) {
        this.req_json_url = req_json_url;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

}
