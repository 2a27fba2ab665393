package com.daldenia.app.activitybar.model;

import java.io.Serializable;

/**
 * One activity template of the template list: its uuid, kind (7 = filled in on an H5 form, others
 * are created natively), name, cover and full preview picture.
 */
public class ActiveListInfo implements Serializable {
    private String uuid;
    private int type;
    private String title;
    private String template_img;
    private String template_preview_img;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTemplate_img() {
        return template_img;
    }

    public void setTemplate_img(String template_img) {
        this.template_img = template_img;
    }

    public String getTemplate_preview_img() {
        return template_preview_img;
    }

    public void setTemplate_preview_img(String template_preview_img) {
        this.template_preview_img = template_preview_img;
    }
}
