/*
 * Data holder for module 10020010. Its style sets container padding, a line (dashed flag, color,
 * side padding) and a title (color, orientation, font size), while its data carries only a title
 * text. It does not override isValid, so it inherits the base version, which returns true whatever
 * the data holds.
 */
package com.quarinex.template.activity.model;

import com.quarinex.template.activity.model.style.ContainerStyleEntity;

import module.ModuleTag;

@ModuleTag(moduleId = "10020010")
public class Cms4Model20010 extends CmsBaseModel {

    /**
     * May be null. Because isValid is not overridden here, a model with null data still reports
     * valid, so callers of getData must handle null themselves.
     */
    private DataEntity data;
    private StyleEntity style;

    public DataEntity getData() {
        return data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class StyleEntity {


        /**
         * container : {"paddingBottom":10,"paddingLeft":10,"paddingRight":10,"paddingTop":10}
         * line : {"dashed":true,"color":"#67a8e8","paddingLeft":10,"paddingRight":10}
         * title : {"color":"#0000FF","orientation":"left","fontSize":12}
         */

        private ContainerStyleEntity container;
        /**
         * line and title stay null until set, and their getters then return null rather than a
         * default object.
         */
        private LineEntity line;
        private TitleEntity title;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public LineEntity getLine() {
            return line;
        }

        public TitleEntity getTitle() {
            return title;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setLine(LineEntity line) {
            this.line = line;
        }

        public void setTitle(TitleEntity title) {
            this.title = title;
        }

        /**
         * Its boolean and int fields are primitives, so values that were never set read back as
         * false and 0 rather than null; only color can be null.
         */
        public static class LineEntity {
            /**
             * dashed : true
             * color : #67a8e8
             * paddingLeft : 10
             * paddingRight : 10
             */

            private boolean dashed;
            private String color;
            private int paddingLeft;
            private int paddingRight;

            public String getColor() {
                return color;
            }

            public int getPaddingLeft() {
                return paddingLeft;
            }

            public int getPaddingRight() {
                return paddingRight;
            }

            public boolean isDashed() {
                return dashed;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDashed(boolean dashed) {
                this.dashed = dashed;
            }

            public void setPaddingLeft(int paddingLeft) {
                this.paddingLeft = paddingLeft;
            }

            public void setPaddingRight(int paddingRight) {
                this.paddingRight = paddingRight;
            }
        }

        /**
         * orientation is kept as a free string (the sample uses left), and nothing here restricts
         * it to known values. fontSize is a primitive and reads 0 when never set.
         */
        public static class TitleEntity {
            /**
             * color : #0000FF
             * orientation : left
             * fontSize : 12
             */

            private String color;
            private String orientation;
            private int fontSize;

            public String getColor() {
                return color;
            }

            public String getOrientation() {
                return orientation;
            }

            public int getFontSize() {
                return fontSize;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }

            public void setFontSize(int fontSize) {
                this.fontSize = fontSize;
            }
        }
    }

    public static class DataEntity {
        /**
         * title : {"text":"DIVERIDER"}
         */

        private TitleEntity title;

        public TitleEntity getTitle() {
            return title;
        }

        public void setTitle(TitleEntity title) {
            this.title = title;
        }

        /**
         * A separate type from StyleEntity.TitleEntity despite the shared simple name. This one
         * holds only the text, while the style one holds color, orientation and font size, so
         * qualify the name when importing either.
         */
        public static class TitleEntity {
            /**
             * text : DIVERIDER
             */

            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
