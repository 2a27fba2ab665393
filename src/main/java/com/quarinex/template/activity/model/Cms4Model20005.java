/*
 * Model for module 10020005, which holds one text item with start, end and expire time strings,
 * styled by a container style and a separate time style of the same ContainerStyleEntity type. The
 * times are kept as raw strings without parsing.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;

import module.ModuleTag;

@ModuleTag(moduleId = "10020005")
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
        // Valid when a data object with an item exists, even if the item's text or times are null.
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

            private String endTime;
            private String expireTime;
            private String startTime;
            private String text;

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
         * Uses ContainerStyleEntity, the same type as container, so the time area is described
         * with the same fields.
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
