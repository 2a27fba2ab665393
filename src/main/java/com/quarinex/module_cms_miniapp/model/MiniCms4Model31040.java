package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

/**
 * Static module 31040: its view shows fixed layout content, so the model carries no data.
 */
@ModuleTag(moduleId = "31040")
public class MiniCms4Model31040 extends CmsBaseModel {
}
