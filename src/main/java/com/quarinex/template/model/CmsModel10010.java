/*
 * CMS module 10010 model: besides the CmsBaseModel fields, it holds one title row with an icon in
 * data.
 */
package com.quarinex.template.model;

import java.io.Serializable;

import module.ModuleTag;

@ModuleTag(moduleId = "10010")
public class CmsModel10010 extends CmsBaseModel {

    /**
     * Stays null until set, so readers check it before reading the row.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Payload of module 10010: a title row with its colour, an icon and a link.
     */
    public static class DataEntity implements Serializable {

        private String title;
        private String titleColor;
        /**
         * icon and link are kept exactly as sent; nothing here checks them or fills in a default.
         */
        private String icon;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }
}
