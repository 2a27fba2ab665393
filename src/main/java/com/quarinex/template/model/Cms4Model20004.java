/*
 * Model for module 20004: a floating element with image, title, link, right and bottom positions,
 * size, start and end time strings, an icon resource, padding and visibility flags, and a drag
 * switch. No validation happens here; the fields keep whatever values they are given, with the
 * defaults shown. getType always returns 1 for every instance.
 */
package com.quarinex.template.model;

import module.ModuleTag;

/**
 * 悬浮控件
 */
@ModuleTag(moduleId = "20004")
public class Cms4Model20004 extends CmsBaseModel {
    private DataEntity data;
    /**
     * Defaults to true, so dragging is allowed unless setCanDrag(false) is called.
     */
    private boolean isCanDrag = true;

    public DataEntity getData() {
        return data;
    }

    public boolean isCanDrag() {
        return isCanDrag;
    }

    public void setCanDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private ElementEntity element;

        public ElementEntity getElement() {
            return element;
        }

        public void setElement(ElementEntity element) {
            this.element = element;
        }

        public static class ElementEntity {
            private String image;
            private String title;
            private String link;
            /**
             * Starts at -1, while right starts at 0.
             */
            private int bottom = -1;
            private int right;
            private int imageSize;
            /**
             * Start and end times are kept as raw strings; nothing here parses or compares them.
             */
            private String startTime;
            private String endTime;
            /**
             * Defaults to true.
             */
            private boolean userDefaultPadding = true;
            private int iconRes;
            /**
             * Close is shown by default and the point is hidden by default.
             */
            private boolean visibleClose = true;
            private boolean visiblePoint = false;


            public int getBottom() {
                return bottom;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getIconRes() {
                return iconRes;
            }

            public String getImage() {
                return image;
            }

            public int getImageSize() {
                return imageSize;
            }

            public String getLink() {
                return link;
            }

            public int getRight() {
                return right;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTitle() {
                return title;
            }

            public boolean isUserDefaultPadding() {
                return userDefaultPadding;
            }

            public boolean isVisibleClose() {
                return visibleClose;
            }

            public boolean isVisiblePoint() {
                return visiblePoint;
            }

            public void setBottom(int bottom) {
                this.bottom = bottom;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setIconRes(int iconRes) {
                this.iconRes = iconRes;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImageSize(int imageSize) {
                this.imageSize = imageSize;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setRight(int right) {
                this.right = right;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserDefaultPadding(boolean userDefaultPadding) {
                this.userDefaultPadding = userDefaultPadding;
            }

            public void setVisibleClose(boolean visibleClose) {
                this.visibleClose = visibleClose;
            }

            public void setVisiblePoint(boolean visiblePoint) {
                this.visiblePoint = visiblePoint;
            }
        }
    }

    /**
     * Overrides the inherited type with the fixed value 1, whatever the data holds.
     */
    @Override
    public int getType() {
        return 1;
    }
}
