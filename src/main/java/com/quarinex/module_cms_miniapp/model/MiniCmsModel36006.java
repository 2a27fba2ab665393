/*
 * Model for module 36006 whose layout comes from an optional nested style object and falls back to
 * "2" when that object is absent.
 */
package com.quarinex.module_cms_miniapp.model;

import module.ModuleTag;

@ModuleTag(moduleId = "36006")
public class MiniCmsModel36006 extends MiniCmsMarketingModel {

    private LayoutStyle style;

    @Override
    public String getLayout() {
        // The fallback applies only when style is null. A style whose layout was never set returns
        // null, not "2".
        return style == null ? "2" : style.getLayout();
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
