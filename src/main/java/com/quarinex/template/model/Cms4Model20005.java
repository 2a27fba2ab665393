/*
 * Model for module 20005: one item with display text and start, end and expire times kept as
 * strings, plus separate container and time styles. It is valid once data and its item both exist.
 * The time strings are stored as given and are not parsed here.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import module.ModuleTag;

/**
 * 倒计时
 */
@ModuleTag(moduleId = "20005")
public class Cms4Model20005 extends CmsBaseModel {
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
        // Only the presence of the item is checked, so an item with null times or null text still
        // passes.
        return data != null && data.getItem() != null;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class DataEntity {
        private ItemEntity item;

        public ItemEntity getItem() {
            return item;
        }

        public void setItem(ItemEntity item) {
            this.item = item;
        }

        public static class ItemEntity {
            /**
             * All times are raw strings; no format is enforced by this class.
             */
            private String endTime;
            private String text;
            private String startTime;
            private String expireTime;

            public String getEndTime() {
                return endTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getText() {
                return text;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    public static class StyleEntity {
        private ContainerStyleEntity container;
        /**
         * The time style reuses the container style type and stays null unless it is set.
         */
        private ContainerStyleEntity time;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public ContainerStyleEntity getTime() {
            return time;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setTime(ContainerStyleEntity time) {
            this.time = time;
        }
    }
}
