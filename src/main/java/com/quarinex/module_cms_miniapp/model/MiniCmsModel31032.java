/*
 * Holds CMS module 31032 (the id in its ModuleTag): a Cms4Model20013 style and a DataBean with a
 * header Info, a list of Items and an IconsBean. Each Item has title, icon, link, start and end
 * time plus an int iconHolder; IconsBean holds four icon Strings with its own start and end time,
 * apart from any item's. Everything is plain getters and setters with no defaults, so unset object
 * and list fields read as null and iconHolder reads as 0.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsBaseModel;
import base.BaseModel;
import module.ModuleTag;

import java.util.List;

@ModuleTag(moduleId = "31032")
public class MiniCmsModel31032 extends CmsBaseModel {

    private DataBean data;
    /**
     * Same style type as the 31031, 31033 and 31034 models, taken from Cms4Model20013.
     */
    private Cms4Model20013.StyleEntity style;

    public DataBean getData() {
        return data;
    }

    public Cms4Model20013.StyleEntity getStyle() {
        return style;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStyle(Cms4Model20013.StyleEntity style) {
        this.style = style;
    }

    public static class DataBean {

        private Info info;
        private List<Item> list;
        /**
         * A single icon set for the whole module, distinct from each item's own icon field.
         */
        private IconsBean icons;

        public IconsBean getIcons() {
            return icons;
        }

        public Info getInfo() {
            return info;
        }

        public List<Item> getList() {
            return list;
        }

        public void setIcons(IconsBean icons) {
            this.icons = icons;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }


        /**
         * The only nested type in this file that implements BaseModel; Info and Item do not.
         */
        public static class IconsBean implements BaseModel {
            private String endTime;
            /**
             * Four fixed icon slots rather than a list, so a fifth icon would need its own field
             * and accessor pair.
             */
            private String icon1;
            private String icon2;
            private String icon3;
            private String icon4;
            private String startTime;

            public String getEndTime() {
                return endTime;
            }

            public String getIcon1() {
                return icon1;
            }

            public String getIcon2() {
                return icon2;
            }

            public String getIcon3() {
                return icon3;
            }

            public String getIcon4() {
                return icon4;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setIcon1(String icon1) {
                this.icon1 = icon1;
            }

            public void setIcon2(String icon2) {
                this.icon2 = icon2;
            }

            public void setIcon3(String icon3) {
                this.icon3 = icon3;
            }

            public void setIcon4(String icon4) {
                this.icon4 = icon4;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * Same shape as the Info in MiniCmsModel31031 but a separate class, so one can't be passed
         * where the other is expected.
         */
        public static class Info {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class Item {
            private String icon;
            /**
             * An int, unlike the other item fields, so it reads 0 when never set, never null.
             */
            private int iconHolder;
            private String link;
            /**
             * Start and end times are raw Strings with no parsing or range check here.
             */
            private String startTime;
            private String title;
            private String endTime;

            public String getEndTime() {
                return endTime;
            }

            public String getIcon() {
                return icon;
            }

            public int getIconHolder() {
                return iconHolder;
            }

            public String getLink() {
                return link;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTitle() {
                return title;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIconHolder(int iconHolder) {
                this.iconHolder = iconHolder;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


    }
}
