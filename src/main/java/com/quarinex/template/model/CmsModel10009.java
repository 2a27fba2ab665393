/*
 * CMS module 10009 model: besides the CmsBaseModel fields, it holds one title row in data.
 */
package com.quarinex.template.model;

import java.io.Serializable;

import module.ModuleTag;

@ModuleTag(moduleId = "10009")
public class CmsModel10009 extends CmsBaseModel {

    /**
     * Stays null until set, so callers check it before reading the title.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Payload of module 10009: a title row with its colour, a link and a right arrow shown when rightIcon is "1".
     */
    public static class DataEntity implements Serializable {

        /**
         * The title colour is kept as the raw string and is not parsed here.
         */
        private String title;
        private String titleColor;
        private String link;
        /**
         * This flag is a String, so it is compared as text: any value other than "1", including
         * null, means no arrow is shown.
         */
        private String rightIcon;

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

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getRightIcon() {
            return rightIcon;
        }

        public void setRightIcon(String rightIcon) {
            this.rightIcon = rightIcon;
        }

    }
}
