package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

/**
 * Synthetic page-title module (id 1000000) added by the shop decoration editor: just the page title.
 */
@ModuleTag(moduleId = "1000000")
public class MiniCms4Model1000000 extends CmsBaseModel {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
