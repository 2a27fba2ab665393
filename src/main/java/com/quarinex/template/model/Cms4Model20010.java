/*
 * Carries a title-and-divider module: the data side holds only the title text, while the style
 * side holds the container style, the title's color, font size and orientation, and a line's
 * color, dash flag and left and right padding. It overrides neither isValid nor getType, so the
 * base class answers true for validity and returns the stored type field. Every value is a plain
 * field with a getter and setter and no checks, so nulls and zero defaults pass through unchanged.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import module.ModuleTag;

@ModuleTag(moduleId = "20010")
public class Cms4Model20010 extends CmsBaseModel {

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

    /**
     * Each style group stays null until it is set, so code reading getLine() or getTitle() must
     * handle null.
     */
    public static class StyleEntity {

        private ContainerStyleEntity container;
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

        public static class TitleEntity {

            private String color;

            /**
             * fontSize is 0 when never set; no range is enforced.
             */
            private int fontSize;

            /**
             * Orientation is a free string; no set of allowed values is checked here.
             */
            private String orientation;

            public String getColor() {
                return color;
            }

            public int getFontSize() {
                return fontSize;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setFontSize(int fontSize) {
                this.fontSize = fontSize;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }
        }

        public static class LineEntity {

            private String color;

            private boolean dashed;

            /**
             * Both padding values are plain ints that default to 0, with no sign or range check.
             */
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

    }

    /**
     * Only the title text lives on the data side; its color and size sit in
     * StyleEntity.TitleEntity, a different class with the same simple name.
     */
    public static class DataEntity {
        private TitleEntity title;

        public TitleEntity getTitle() {
            return title;
        }

        public void setTitle(TitleEntity title) {
            this.title = title;
        }

        public static class TitleEntity {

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
