/*
 * Abstract CMS model base whose subclasses must supply a layout string.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;

public abstract class MiniCmsMarketingModel extends CmsBaseModel {

    public abstract String getLayout();

}
