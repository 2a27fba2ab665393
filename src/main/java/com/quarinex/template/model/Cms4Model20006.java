/*
 * Model for module 20006: a list of text and link entries plus a style holding an icon string and
 * a container style. It is valid when the list exists and has at least one entry.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import java.util.List;

import module.ModuleTag;

/**
 * 广播类型
 */
@ModuleTag(moduleId = "20006")
public class Cms4Model20006 extends CmsBaseModel {
    private DataEntity data;
    private StyleEntity style;

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    @Override
    public boolean isValid() {
        // Only the list size is checked, so entries with null text or link still count.
        return data != null && data.getList() != null && data.getList().size() > 0;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class DataEntity {
        private List<BroadcastEntity> list;

        public List<BroadcastEntity> getList() {
            return list;
        }

        public void setList(List<BroadcastEntity> list) {
            this.list = list;
        }

        /**
         * One broadcast line made of display text and a link string, both stored as given.
         */
        public static class BroadcastEntity {
            private String text;
            private String link;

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

    public static class StyleEntity {
        /**
         * The icon is kept as a plain string and is not loaded or checked here.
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
}
