/*
 * Models the tool list of the mine page as plain beans: FunBean holds groups, and each group has a
 * title, subtitle, link and a list of tool items. Each item holds display text, an image url, a
 * link and flag-like values. Every value, including the flags and the number, is kept as a String,
 * so callers compare or parse them themselves and must expect null for anything the data lacks.
 */
package com.quarinex.mine.model;

import java.util.List;
import base.BaseModel;

/**
 * The tool groups shown on the mine page.
 */
public class FunBean implements BaseModel {

    /**
     * Null until set. getFunctions returns the stored list itself rather than a copy, so a change
     * made through it changes this bean.
     */
    private List<FunctionsBean> functions;

    public List<FunctionsBean> getFunctions() {
        return functions;
    }

    public void setFunctions(List<FunctionsBean> functions) {
        this.functions = functions;
    }

    /**
     * A group of tools under one header.
     */
    public static class FunctionsBean implements BaseModel {

        /**
         * title and subTitle are the group header's texts; link belongs to the group itself and is
         * separate from each item's link.
         */
        private String title;
        private String subTitle;
        private String link;
        /**
         * The group's tools in the order given, or null when the data carries no items.
         */
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One tool of a group.
         */
        public static class ItemsBean implements BaseModel {

            private String name;
            private String imageUrl;
            private String link;
            /**
             * isDefault, number, selected and the values declared after them stay strings as
             * received. Nothing here converts or checks them, so a caller reading isDefault or
             * selected as a flag must decide how to treat null and unexpected text.
             */
            private String isDefault;
            private String number;
            private String limitId;
            private String selected;
            private String tag;
            /**
             * privilegeType is stored beside limitId with no link between them in this class; any
             * pairing is up to the code that reads them.
             */
            private String privilegeType;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getLimitId() {
                return limitId;
            }

            public void setLimitId(String limitId) {
                this.limitId = limitId;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getPrivilegeType() {
                return privilegeType;
            }

            public void setPrivilegeType(String privilegeType) {
                this.privilegeType = privilegeType;
            }
        }
    }
}
