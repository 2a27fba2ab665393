/*
 * Holds the recommended-category section as one list item. type() gives a fixed tag of 2. The
 * section's tiles are a list of beans, each with four plain strings, all set and read through
 * accessors.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

import java.util.List;

/**
 * Recommended categories section of the online business page (list type 2).
 */
public class RalveLixCategoryRecModel implements RalveLixBaseModel {

    /**
     * Stays null until set. The getter returns this same list object, not a copy.
     */
    private List<CategoryRecBean> categoryRec;

    @Override
    public int type() {
        // The value is constant, so every instance reports the same type whatever its list holds.
        return 2;
    }

    public List<CategoryRecBean> getCategoryRec() {
        return categoryRec;
    }

    public void setCategoryRec(List<CategoryRecBean> categoryRec) {
        this.categoryRec = categoryRec;
    }

    /**
     * One recommended category tile.
     */
    public static class CategoryRecBean implements BaseModel {

        /**
         * None of the four strings is checked, and any may be null.
         */
        private String title;
        private String desc;
        private String icon;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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
