package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

/**
 * Static module 31041: its view shows fixed layout content, so the model carries no data.
 */
@ModuleTag(moduleId = "31041")
public class MiniCms4Model31041 extends CmsBaseModel {
}
