/*
 * Holds CMS module 31035 (the id in its ModuleTag), which, unlike the 31031 to 31034 models,
 * defines its own Style holding only a container with integer top and bottom margins. Data carries
 * a Header (template, background image, QR code icon) and a Theme of eight Strings for label
 * background, text and arrow, info text and number colors, line background and color, and body
 * text. Values are only stored and returned: unset objects read as null and unset margins as 0.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;
import module.ModuleTag;

@ModuleTag(moduleId = "31035")
public class MiniCmsModel31035 extends CmsBaseModel {

    private Data data;
    /**
     * Its own Style type, not Cms4Model20013.StyleEntity as in the sibling models, so code written
     * for that type can't read it.
     */
    private Style style;

    public Data getData() {
        return data;
    }

    public Style getStyle() {
        return style;
    }


    public void setData(Data data) {
        this.data = data;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public static class Style {


        /**
         * Named container but typed Margin, so it carries only the two margins and no other
         * container styling.
         */
        private Margin container;

        public Margin getContainer() {
            return container;
        }

        public void setContainer(Margin container) {
            this.container = container;
        }

        public static class Margin {
            /**
             * Plain ints: an unset margin is 0 rather than absent, negative values are kept as
             * given, and no unit is applied here.
             */
            private int marginTop;
            private int marginBottom;

            public int getMarginBottom() {
                return marginBottom;
            }

            public int getMarginTop() {
                return marginTop;
            }

            public void setMarginBottom(int marginBottom) {
                this.marginBottom = marginBottom;
            }

            public void setMarginTop(int marginTop) {
                this.marginTop = marginTop;
            }
        }

    }

    public static class Data {

        /**
         * Both sections are null until set.
         */
        private Header header;
        private Theme theme;

        public Header getHeader() {
            return header;
        }

        public Theme getTheme() {
            return theme;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public void setTheme(Theme theme) {
            this.theme = theme;
        }


        public static class Theme {
            private String labelBg;//标签背景色
            /**
             * lineBg and lineColor are separate fields, so setting one leaves the other as it was.
             */
            private String lineBg;
            private String labelTextColor;//标签文字颜色
            private String labelArrow;
            private String infoTextColor;//信息文字颜色
            private String infoNumColor;//信息数字颜色
            private String lineColor;
            private String normalTextColor;//正文文字颜色


            public String getInfoNumColor() {
                return infoNumColor;
            }

            public String getInfoTextColor() {
                return infoTextColor;
            }

            public String getLabelArrow() {
                return labelArrow;
            }

            public String getLabelBg() {
                return labelBg;
            }

            public String getLabelTextColor() {
                return labelTextColor;
            }

            public String getLineBg() {
                return lineBg;
            }

            public String getLineColor() {
                return lineColor;
            }

            public String getNormalTextColor() {
                return normalTextColor;
            }

            public void setInfoNumColor(String infoNumColor) {
                this.infoNumColor = infoNumColor;
            }

            public void setInfoTextColor(String infoTextColor) {
                this.infoTextColor = infoTextColor;
            }

            public void setLabelArrow(String labelArrow) {
                this.labelArrow = labelArrow;
            }

            public void setLabelBg(String labelBg) {
                this.labelBg = labelBg;
            }

            public void setLabelTextColor(String labelTextColor) {
                this.labelTextColor = labelTextColor;
            }

            public void setLineBg(String lineBg) {
                this.lineBg = lineBg;
            }

            public void setLineColor(String lineColor) {
                this.lineColor = lineColor;
            }

            public void setNormalTextColor(String normalTextColor) {
                this.normalTextColor = normalTextColor;
            }
        }

        /**
         * Header values are plain Strings; template is not matched against any set of known
         * templates here.
         */
        public static class Header {
            private String template;//模板
            private String backgroundImage; //背景图
            private String qrcodeIcon; //二维码

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public String getQrcodeIcon() {
                return qrcodeIcon;
            }

            public String getTemplate() {
                return template;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public void setQrcodeIcon(String qrcodeIcon) {
                this.qrcodeIcon = qrcodeIcon;
            }

            public void setTemplate(String template) {
                this.template = template;
            }


        }

    }

}
