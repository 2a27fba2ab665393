/*
 * Model for module 10020004, which describes one floating element: a screen position, offsets,
 * start and end times, a link, an image or icon resource, an image size and display flags. getType
 * always reports 1 whatever the data holds, and dragging is enabled unless setCanDrag turns it
 * off. The position is stored as a string and turned into a Position value only when read, so
 * unknown strings do not fail while the data is being set.
 */
package com.quarinex.template.activity.model;

import android.text.TextUtils;

import module.ModuleTag;

@ModuleTag(moduleId = "10020004")
public class Cms4Model20004 extends CmsBaseModel {
    /**
     * Enabled by default; it is changed only through setCanDrag.
     */
    private boolean isCanDrag = true;

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Returns the constant 1 for every instance, whatever data it holds.
     */
    @Override
    public int getType() {
        return 1;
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

            /**
             * Kept as raw text so any string can be stored; getPosition maps it to the enum each
             * time it is read.
             */
            private String position = Position.rightBottom.value;
            /**
             * Defaults to -1 when no bottom value is set, while right defaults to 0.
             */
            private int bottom = -1;
            private int right;
            private String startTime;
            private String endTime;
            private String link;
            private int iconRes;
            private String image;
            private String title;
            private int imageSize;
            /**
             * Default padding and the close control start enabled, and the point starts hidden.
             */
            private boolean userDefaultPadding = true;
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

            public Position getPosition() {
                return Position.getPosition(position);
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

            public void setPosition(String position) {
                this.position = position;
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

            public enum Position {
                left("left"),
                right("right"),
                leftTop("leftTop"),
                rightTop("rightTop"),
                leftBottom("leftBottom"),
                rightBottom("rightBottom");

                private String value;

                Position(String left) {
                    this.value = left;
                }

                /**
                 * The match is exact and case-sensitive, and TextUtils.equals treats null safely.
                 * For example, "leftTop" gives leftTop, while "LeftTop", an empty string or null
                 * all fall back to rightBottom.
                 */
                public static Position getPosition(String position) {
                    Position[] positions = values();
                    for (Position value : positions) {
                        if (TextUtils.equals(position, value.value)) {
                            return value;
                        }
                    }
                    return rightBottom;
                }
            }

        }

    }

}
