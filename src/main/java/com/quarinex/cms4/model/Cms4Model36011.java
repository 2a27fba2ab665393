/*
 * Models module 36011 as a profile payload plus a style that carries only a container background
 * color. Both parts are plain holders filled through setters. Nothing here validates or derives
 * values, and either part may be null when unset.
 */
package com.quarinex.cms4.model;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

/**
 * The moduleId value matches the number in the class name, as it does in the sibling models.
 */
@ModuleTag(moduleId = "36011")
public class Cms4Model36011 extends CmsBaseModel {
    /**
     * Stays null until setData is called, so callers must check it before reading profile fields.
     */
    private Profile data;
    private Style style;

    public Profile getData() {
        return data;
    }

    public void setData(Profile data) {
        this.data = data;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public static class Profile {
        private String mobile;
        private String avatar;
        private String name;
        private String companyName;
        /**
         * topBgImage and topBgImageThb are stored and returned independently, with no fallback
         * between them.
         */
        private String topBgImage;
        private String topBgImageThb;
        private String link;

        public String getMobile() {
            return mobile;
        }

        public String getLink() {
            return link;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getTopBgImage() {
            return topBgImage;
        }

        public String getTopBgImageThb() {
            return topBgImageThb;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTopBgImage(String topBgImage) {
            this.topBgImage = topBgImage;
        }

        public void setTopBgImageThb(String topBgImageThb) {
            this.topBgImageThb = topBgImageThb;
        }
    }

    /**
     * The color is reached through getStyle().getContainer().getBackgroundColor(), and any step in
     * that chain may return null.
     */
    public static class Style {
        private ContainerStyle container;

        public ContainerStyle getContainer() {
            return container;
        }

        public void setContainer(ContainerStyle container) {
            this.container = container;
        }

        public static class ContainerStyle {
            private String backgroundColor;

            /**
             * Returns the raw string; no color parsing happens here.
             */
            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }
        }
    }
}
