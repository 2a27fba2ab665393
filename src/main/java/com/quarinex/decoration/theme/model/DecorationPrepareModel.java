/*
 * Holds page identifiers and text fields alongside three result flags, each read and written
 * through plain accessors. The identifiers are site and page id and template id; the text fields
 * are data schema, body, sub-path, key and URL.
 */
package com.quarinex.decoration.theme.model;

import com.quarinex.component.base.KidProguardBean;

public class DecorationPrepareModel implements KidProguardBean {

    /**
     * Strings start null, and no setter checks or trims its input, so an empty string is stored as
     * given.
     */
    private String dataSchema;
    private String effect_subpath;
    private String newBody;
    private String pageId;
    private String siteId;
    /**
     * Held as a plain String; what it keys is set by the caller, not here.
     */
    private String spKey;
    private String url;
    private String templateId;

    /**
     * success and publishSuccess are separate, so one can be true while the other is false; both
     * start false.
     */
    private boolean success;
    private boolean publishSuccess;
    /**
     * The explicit false equals the Java default, so it changes nothing: the flag stays off until
     * setSwitchTemplate(true).
     */
    private boolean switchTemplate = false;

    public String getDataSchema() {
        return dataSchema;
    }

    public String getEffect_subpath() {
        return effect_subpath;
    }

    public String getNewBody() {
        return newBody;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSpKey() {
        return spKey;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPublishSuccess() {
        return publishSuccess;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isSwitchTemplate() {
        return switchTemplate;
    }

    public void setDataSchema(String dataSchema) {
        this.dataSchema = dataSchema;
    }

    public void setEffect_subpath(String effect_subpath) {
        this.effect_subpath = effect_subpath;
    }

    public void setNewBody(String newBody) {
        this.newBody = newBody;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPublishSuccess(boolean publishSuccess) {
        this.publishSuccess = publishSuccess;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSpKey(String spKey) {
        this.spKey = spKey;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSwitchTemplate(boolean switchTemplate) {
        this.switchTemplate = switchTemplate;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
