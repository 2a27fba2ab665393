/*
 * Data holder for module 10020015. It shows one info entry (title, subtitle, label, icon, arrow,
 * link, line color, and start and end time strings) with a detailed style: container padding,
 * three text styles, a border and two icon sizes. isValid only requires that the info entry
 * exists. The model clone replaces data and style with their clones, the style clone replaces each
 * non-null sub-style, and the data clone copies only its field, so the info entry stays shared.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;

import module.ModuleTag;

@ModuleTag(moduleId = "10020015")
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
        // Checks presence only: an info entry whose fields are all null still counts as valid.
        return data != null && DataEntity.infoOf(data) != null;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    @Override
    public Cms4Model20015 clone() throws CloneNotSupportedException {
        // super.clone reaches Object.clone, which works because this class implements Cloneable.
        // It copies every field by reference, including base class fields such as setting, so the
        // setting object stays shared with the original.
        Cms4Model20015 model = (Cms4Model20015) super.clone();
        // Each part is cloned only when present, since calling clone on null would throw; a
        // missing part stays null in the copy.
        if (data != null) {
            // DataEntity.clone copies only its info reference. The cloned model's data is a new
            // object, but it points at the same InfoEntity, so changing an info field through
            // either model shows in both.
            model.setData(data.clone());
        }
        if (style != null) {
            model.setStyle(style.clone());
        }
        return model;
    }

    /**
     * Cloneable so that Cms4Model20015.clone can copy it; its own clone reaches into every
     * sub-style slot.
     */
    public static class StyleEntity implements Cloneable {


        /**
         * arrow : {"height":40,"width":40}
         * border : {"color":"#909090","left":20,"right":20,"show":true}
         * container : {"paddingBottom":40,"paddingLeft":30,"paddingRight":30,"paddingTop":60}
         * label : {"color":"#337ab7","fontSize":12}
         * icon : {"height":40,"width":40}
         * subTitle : {"color":"#999999","fontSize":12}
         * title : {"bold":false,"color":"#0000FF","fontSize":12}
         */

        private ContainerStyleEntity container;
        /**
         * title, label and subTitle all use TitleEntity, and icon and arrow both use IconEntity.
         * If the same instance is set in two slots, clone still gives each slot its own copy.
         */
        private TitleEntity title;
        private TitleEntity label;
        private TitleEntity subTitle;
        private BorderEntity border;
        private IconEntity icon;
        private IconEntity arrow;

        @Override
        public StyleEntity clone() throws CloneNotSupportedException {
            // The field copy from super.clone leaves the clone sharing all seven nested styles.
            // The checks below replace each non-null one with its own clone; the slots are
            // independent, so their order does not matter.
            StyleEntity entity = (StyleEntity) super.clone();
            if (container != null) {
                entity.setContainer(container.clone());
            }
            if (title != null) {
                entity.setTitle(title.clone());
            }
            if (subTitle != null) {
                entity.setSubTitle(subTitle.clone());
            }
            if (label != null) {
                entity.setLabel(label.clone());
            }
            if (icon != null) {
                entity.setIcon(icon.clone());
            }
            if (arrow != null) {
                entity.setArrow(arrow.clone());
            }
            if (border != null) {
                entity.setBorder(border.clone());
            }
            return entity;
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
         * show is a primitive, so a border built without calling setShow reads show as false, and
         * left and right read 0.
         */
        public static class BorderEntity implements Cloneable{
            /**
             * color : #909090
             * left : 20
             * right : 20
             * show : true
             */

            private String color;
            private int left;
            private int right;
            private boolean show;

            @Override
            public BorderEntity clone() throws CloneNotSupportedException {
                // A field copy is complete here, because the fields are ints, a boolean and an
                // immutable String.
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

        public static class IconEntity implements Cloneable{
            /**
             * height : 40
             * width : 40
             */

            private int height;
            private int width;
            /**
             * Reads 0 when never set, and clone copies it together with height and width.
             */
            private int borderRadius;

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
         * Shared by the title, label and subTitle slots; bold is a primitive, so it reads false
         * when never set.
         */
        public static class TitleEntity implements Cloneable {
            /**
             * bold : false
             * color : #0000FF
             * fontSize : 12
             */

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

    public static class DataEntity implements Cloneable {

        private InfoEntity info;

        /**
         * Static read of info with no null check on entity; isValid calls it only after testing
         * data for null.
         */
        public static InfoEntity infoOf(DataEntity entity) {
            return entity.info;
        }

        @Override
        public DataEntity clone() throws CloneNotSupportedException {
            // Object.clone copies only the info reference. InfoEntity does not implement Cloneable
            // and is not copied, so the clone and the original share one info entry.
            return (DataEntity) super.clone();
        }

        public InfoEntity getInfo() {
            return info;
        }

        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        /**
         * All fields are Strings, including startTime and endTime, which are kept as text and not
         * parsed here (the sample shows clock-style values). lineColor is a color string carried
         * in the data rather than in the style.
         */
        public static class InfoEntity {
            /**
             * endTime : 23:59:59
             * label : 查看详情
             * lineColor : #999999
             * startTime : 00:00:00
             * subTitle : 拼购立享更多折扣
             * title : 超值精选拼
             */

            private String arrow;
            private String endTime;
            private String icon;
            private String label;
            private String lineColor;
            private String link;
            private String startTime;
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
}
