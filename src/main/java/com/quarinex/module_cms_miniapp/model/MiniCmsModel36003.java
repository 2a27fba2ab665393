/*
 * Registers module id 36003 on the shared marketing model; getLayout returns null.
 */
package com.quarinex.module_cms_miniapp.model;

import module.ModuleTag;

@ModuleTag(moduleId = "36003")
public class MiniCmsModel36003 extends MiniCmsMarketingModel {

    @Override
    public String getLayout() {
        return null;
    }

}
