/*
 * Plain data holder for module 10020006. Its style part holds an icon color string and container
 * padding, and its data part holds a list of entries, each with a link and a text. The only
 * behaviour is isValid, which accepts the model only when that list exists and has at least one
 * entry.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;

import java.util.List;

import module.ModuleTag;

@ModuleTag(moduleId = "10020006")
public class Cms4Model20006 extends CmsBaseModel {

    private StyleEntity style;
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public boolean isValid() {
        // The checks run in order: data before getList() and the list before size(). A missing
        // data block or a null list therefore yields false instead of a NullPointerException, and
        // an empty list is rejected as well.
        return data != null && data.getList() != null && data.getList().size() > 0;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class StyleEntity {


        /**
         * icon : #FF0000
         * container : {"paddingBottom":40,"paddingLeft":30,"paddingRight":30,"paddingTop":60}
         */

        private String icon;
        private ContainerStyleEntity container;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public String getIcon() {
            return icon;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


    }

    public static class DataEntity {
        /**
         * Stays null until setList is called, and isValid treats a null list and an empty one
         * alike.
         */
        private List<BroadcastEntity> list;

        public List<BroadcastEntity> getList() {
            return list;
        }

        public void setList(List<BroadcastEntity> list) {
            this.list = list;
        }

        public static class BroadcastEntity {
            /**
             * text : ceshi
             */

            private String link;
            private String text;

            public String getLink() {
                return link;
            }

            public String getText() {
                return text;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
