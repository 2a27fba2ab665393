/*
 * Model for module 36008 that reads its layout from an optional style of type
 * MiniCmsModel36006.LayoutStyle and defaults to "3".
 */
package com.quarinex.module_cms_miniapp.model;

import module.ModuleTag;

@ModuleTag(moduleId = "36008")
public class MiniCmsModel36008 extends MiniCmsMarketingModel {

    /**
     * This field uses the LayoutStyle type from the 36006 model, not the class nested below.
     */
    private MiniCmsModel36006.LayoutStyle style;

    @Override
    public String getLayout() {
        // With no style the result is "3". With a style, its layout string is returned as is,
        // including null.
        return style == null ? "3" : style.getLayout();
    }

    public MiniCmsModel36006.LayoutStyle getStyle() {
        return style;
    }

    public void setStyle(MiniCmsModel36006.LayoutStyle style) {
        this.style = style;
    }

    public static class LayoutStyle implements Cloneable {
        private String layout;

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }
    }

}
