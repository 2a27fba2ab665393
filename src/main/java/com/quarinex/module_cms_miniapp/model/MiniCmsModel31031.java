/*
 * Holds CMS module 31031 (the id in its ModuleTag): a style type borrowed from Cms4Model20013 and
 * a Data with a header Info (title, url) and a list of Items, each with title, icon, link and a
 * start and end time. It only stores values through getters and setters and adds no checks, so any
 * field that was never set, including the list, reads as null.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsBaseModel;
import module.ModuleTag;

import java.util.List;

@ModuleTag(moduleId = "31031")
public class MiniCmsModel31031 extends CmsBaseModel {

    private Data data;
    /**
     * The style type is the nested class of Cms4Model20013, not one defined here, so changes to
     * that class change this module's style too.
     */
    private Cms4Model20013.StyleEntity style;

    public Data getData() {
        return data;
    }

    public Cms4Model20013.StyleEntity getStyle() {
        return style;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStyle(Cms4Model20013.StyleEntity style) {
        this.style = style;
    }

    public static class Data {
        private Info info;
        /**
         * Null unless setList is called; there is no default empty list.
         */
        private List<Item> list;

        public Info getInfo() {
            return info;
        }

        public List<Item> getList() {
            return list;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }

        public static class Item {
            private String title;
            private String icon;
            private String link;
            /**
             * Times are kept as raw Strings; no format, and no order between start and end, is
             * checked here.
             */
            private String startTime;
            private String endTime;

            public String getEndTime() {
                return endTime;
            }

            public String getIcon() {
                return icon;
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


    }
}
