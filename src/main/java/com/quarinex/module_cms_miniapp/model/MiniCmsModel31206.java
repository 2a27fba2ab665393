/*
 * Registers module id 31206 on the shared marketing model; getLayout returns null.
 */
package com.quarinex.module_cms_miniapp.model;

import module.ModuleTag;

@ModuleTag(moduleId = "31206")
public class MiniCmsModel31206 extends MiniCmsMarketingModel {

    @Override
    public String getLayout() {
        return null;
    }

}
