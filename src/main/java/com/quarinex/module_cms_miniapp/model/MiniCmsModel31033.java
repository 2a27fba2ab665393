/*
 * Holds CMS module 31033 (the id in its ModuleTag): a Cms4Model20013 style and a Data whose only
 * content is a list of Items. Each Item carries title, desc, icon, link and a start and end time,
 * all Strings; unlike the 31031 and 31032 models there is no header Info, and desc is an extra
 * item field.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsBaseModel;
import module.ModuleTag;

import java.util.List;

@ModuleTag(moduleId = "31033")
public class MiniCmsModel31033 extends CmsBaseModel {

    private Data data;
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

        /**
         * Null until setList; readers must handle a missing list as well as an empty one.
         */
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }

        public static class Item {
            private String desc;
            private String icon;
            private String title;
            /**
             * End and start times are unparsed Strings; nothing here checks that start comes
             * before end.
             */
            private String endTime;
            private String startTime;
            private String link;

            public String getDesc() {
                return desc;
            }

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

            public void setDesc(String desc) {
                this.desc = desc;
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


    }

}
