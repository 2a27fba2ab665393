/*
 * Model for module 36020 that reads its layout from an optional nested style object and defaults
 * to "1".
 */
package com.quarinex.module_cms_miniapp.model;

import module.ModuleTag;

@ModuleTag(moduleId = "36020")
public class MiniCmsModel36020 extends MiniCmsMarketingModel {

    private LayoutStyle style;

    @Override
    public String getLayout() {
        // Style null gives "1". A style present but without a layout gives null, because the
        // default covers only the missing object.
        return style == null ? "1" : style.getLayout();
    }

    public LayoutStyle getStyle() {
        return style;
    }

    public void setStyle(LayoutStyle style) {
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
