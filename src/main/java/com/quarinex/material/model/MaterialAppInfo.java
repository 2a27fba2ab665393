/*
 * Holds an app-configuration response: a prefix string plus a nested ResultBean with the app's
 * identifiers, branding colours, template ids, state and timestamps. Both levels are plain beans
 * whose getters and setters store and return values unchanged, with no parsing, validation or
 * Parcelable support. Any conversion of the string-typed times and colours therefore has to happen
 * in the callers.
 */
package com.quarinex.material.model;

import com.quarinex.component.base.KidProguardBean;

import model.BaseModel;

public class MaterialAppInfo implements KidProguardBean {

    /**
     * Null until setResult is called; getResult returns it as is.
     */
    private ResultBean result;
    private String prefix;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * A static nested bean, so it can be created without an outer MaterialAppInfo instance. It
     * implements BaseModel but, unlike the outer class, not KidProguardBean.
     */
    public static class ResultBean implements BaseModel {

        private String appHost;
        private String appId;
        private String appIdRef;
        private String appSecret;
        /**
         * Timestamps are kept as raw strings; nothing here parses or compares them, so createTime
         * and updateTime carry whatever format was stored.
         */
        private String createTime;
        /**
         * The int fields id, state and type read as 0 until set, which callers cannot tell apart
         * from a real zero.
         */
        private int id;
        private String logo;
        private String name;
        private String originalId;
        private String partnerId;
        private String payType;
        private int state;
        /**
         * Colour and template values are plain strings with no format checking, so a malformed
         * colour passes through unchanged to whoever uses it.
         */
        private String tabbarColorTemplate;
        private String tabbarType;
        private String themeColorTemplate;
        private String themeTemplateId;
        private String titleColor;
        private int type;
        private String updateBy;
        private String updateTime;
        private String warnColor;

        public String getAppHost() {
            return appHost;
        }

        /**
         * Each setter assigns without copying or checking, so null is accepted and later returned
         * by the matching getter.
         */
        public void setAppHost(String appHost) {
            this.appHost = appHost;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppIdRef() {
            return appIdRef;
        }

        public void setAppIdRef(String appIdRef) {
            this.appIdRef = appIdRef;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOriginalId() {
            return originalId;
        }

        public void setOriginalId(String originalId) {
            this.originalId = originalId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTabbarColorTemplate() {
            return tabbarColorTemplate;
        }

        public void setTabbarColorTemplate(String tabbarColorTemplate) {
            this.tabbarColorTemplate = tabbarColorTemplate;
        }

        public String getTabbarType() {
            return tabbarType;
        }

        public void setTabbarType(String tabbarType) {
            this.tabbarType = tabbarType;
        }

        public String getThemeColorTemplate() {
            return themeColorTemplate;
        }

        public void setThemeColorTemplate(String themeColorTemplate) {
            this.themeColorTemplate = themeColorTemplate;
        }

        public String getThemeTemplateId() {
            return themeTemplateId;
        }

        public void setThemeTemplateId(String themeTemplateId) {
            this.themeTemplateId = themeTemplateId;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWarnColor() {
            return warnColor;
        }

        public void setWarnColor(String warnColor) {
            this.warnColor = warnColor;
        }
    }
}
