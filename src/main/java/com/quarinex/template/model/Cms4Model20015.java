/*
 * Models a single info card: the data carries one entry of text fields (title, subtitle, label,
 * icon, arrow, link, line color, start and end time), and the style carries a container, three
 * text styles, two icon styles and a border. The model is valid when the data and its info are
 * present; no field inside the info is checked. clone copies the model by cloning data and style
 * in turn, and StyleEntity.clone replaces each non-null child with its own clone. DataEntity.clone
 * copies only its own object, so the InfoEntity reference is shared between a copy and its source.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import module.ModuleTag;

@ModuleTag(moduleId = "20015")
public class Cms4Model20015 extends CmsBaseModel implements Cloneable {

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
        // The order of the checks matters because infoOf reads data.info, so data must be checked
        // first; an info whose every field is null still passes.
        if (this.data == null || DataEntity.infoOf(data) == null) {
            return false;
        }

        return true;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    @Override
    public Cms4Model20015 clone() throws CloneNotSupportedException {
        // super.clone() also copies the fields inherited from CmsBaseModel: the ints are copied by
        // value, while the setting object and the id strings are shared by reference.
        Cms4Model20015 model20015 = (Cms4Model20015) super.clone();
        // Each part is cloned only when present, so a model with null data or null style clones to
        // a copy with the same nulls instead of throwing.
        if (data != null) {
            model20015.setData(data.clone());
        }
        if (style != null) {
            model20015.setStyle(style.clone());
        }
        return model20015;
    }

    public static class DataEntity implements Cloneable {
        private InfoEntity info;

        public static InfoEntity infoOf(DataEntity data) {
            return data.info;
        }

        public InfoEntity getInfo() {
            return info;
        }

        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        @Override
        public DataEntity clone() throws CloneNotSupportedException {
            // Object.clone copies only the info reference, because InfoEntity is not Cloneable and
            // is not copied here; setters called on the copy's InfoEntity therefore also change
            // the original's.
            return (DataEntity) super.clone();
        }

        public static class InfoEntity {
            /**
             * The start and end times are kept as raw strings; nothing here parses or compares
             * them.
             */
            private String endTime;
            private String startTime;
            private String link;
            private String arrow;
            private String lineColor;
            private String icon;
            private String label;
            private String subTitle;
            private String title;

            public String getArrow() {
                return arrow;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getIcon() {
                return icon;
            }

            public String getLabel() {
                return label;
            }

            public String getLineColor() {
                return lineColor;
            }

            public String getLink() {
                return link;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setArrow(String arrow) {
                this.arrow = arrow;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLineColor(String lineColor) {
                this.lineColor = lineColor;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * The same TitleEntity class styles title, subTitle and label, and IconEntity styles both icon
     * and arrow.
     */
    public static class StyleEntity implements Cloneable {
        private ContainerStyleEntity container;
        private TitleEntity title;
        private TitleEntity subTitle;
        private TitleEntity label;
        private IconEntity icon;
        private IconEntity arrow;
        private BorderEntity border;

        @Override
        public StyleEntity clone() throws CloneNotSupportedException {
            // After super.clone() all seven fields still point at the source's objects; each check
            // below swaps one non-null field for a fresh clone, and a null field stays null.
            StyleEntity style = (StyleEntity) super.clone();
            if (container != null) {
                style.setContainer(container.clone());
            }
            if (title != null) {
                style.setTitle(title.clone());
            }
            if (subTitle != null) {
                style.setSubTitle(subTitle.clone());
            }
            if (label != null) {
                style.setLabel(label.clone());
            }
            if (icon != null) {
                style.setIcon(icon.clone());
            }
            if (arrow != null) {
                style.setArrow(arrow.clone());
            }
            if (border != null) {
                style.setBorder(border.clone());
            }
            return style;
        }

        public IconEntity getArrow() {
            return arrow;
        }

        public BorderEntity getBorder() {
            return border;
        }

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public IconEntity getIcon() {
            return icon;
        }

        public TitleEntity getLabel() {
            return label;
        }

        public TitleEntity getSubTitle() {
            return subTitle;
        }

        public TitleEntity getTitle() {
            return title;
        }

        public void setArrow(IconEntity arrow) {
            this.arrow = arrow;
        }

        public void setBorder(BorderEntity border) {
            this.border = border;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setIcon(IconEntity icon) {
            this.icon = icon;
        }

        public void setLabel(TitleEntity label) {
            this.label = label;
        }

        public void setSubTitle(TitleEntity subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(TitleEntity title) {
            this.title = title;
        }

        /**
         * show defaults to false, and left and right default to 0 when not set; no range check is
         * made.
         */
        public static class BorderEntity implements Cloneable {
            private String color;
            private int left;
            private int right;
            private boolean show;

            /**
             * Every field is a String or a primitive, and Strings cannot be changed in place, so
             * the field copy from Object.clone yields an independent border.
             */
            @Override
            public BorderEntity clone() throws CloneNotSupportedException {
                return (BorderEntity) super.clone();
            }

            public String getColor() {
                return color;
            }

            public int getLeft() {
                return left;
            }

            public int getRight() {
                return right;
            }

            public boolean isShow() {
                return show;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public void setRight(int right) {
                this.right = right;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * The size values are plain ints that default to 0; nothing enforces a range for width,
         * height or radius.
         */
        public static class IconEntity implements Cloneable {
            private int borderRadius;
            private int height;
            private int width;

            @Override
            public IconEntity clone() throws CloneNotSupportedException {
                return (IconEntity) super.clone();
            }

            public int getBorderRadius() {
                return borderRadius;
            }

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public void setBorderRadius(int borderRadius) {
                this.borderRadius = borderRadius;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * Used for title, subtitle and label alike; bold defaults to false and fontSize to 0.
         */
        public static class TitleEntity implements Cloneable {
            private boolean bold;
            private String color;
            private int fontSize;

            @Override
            public TitleEntity clone() throws CloneNotSupportedException {
                return (TitleEntity) super.clone();
            }

            public String getColor() {
                return color;
            }

            public int getFontSize() {
                return fontSize;
            }

            public boolean isBold() {
                return bold;
            }

            public void setBold(boolean bold) {
                this.bold = bold;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setFontSize(int fontSize) {
                this.fontSize = fontSize;
            }
        }
    }
}
