package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

/**
 * Static module 31039: its view shows fixed layout content, so the model carries no data.
 */
@ModuleTag(moduleId = "31039")
public class MiniCms4Model31039 extends CmsBaseModel {
}
