/*
 * Holds a CMS page's settings: a title, a background made of color, image and repeat strings, and
 * share details. The share details are a disable flag, a title, a description, an image, a link
 * and a separate mini-program image. It implements BaseModel and has only getters and setters,
 * with no parsing, checks or defaults of its own, so every string starts as null and the flag as
 * false until set.
 */
package com.quarinex.common.cms.model;

import model.BaseModel;

public class CmsPageEntity implements BaseModel {

    private String title;
    private Background background;
    private ShareInfo share;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public ShareInfo getShare() {
        return share;
    }

    public void setShare(ShareInfo share) {
        this.share = share;
    }

    /**
     * Color, image and repeat are kept as raw strings; nothing here converts or validates them.
     */
    public static class Background {

        private String color;
        private String image;
        private String repeat;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRepeat() {
            return repeat;
        }

        public void setRepeat(String repeat) {
            this.repeat = repeat;
        }
    }

    /**
     * Share details that are stored next to the page title and background.
     */
    public static class ShareInfo {

        /**
         * isDisable returns false until set.
         */
        private boolean disable;
        private String title;
        private String desc;
        private String imgUrl;
        private String link;

        /**
         * Stored separately from imgUrl, and neither one falls back to the other.
         */
        private String miniProgramImgUrl;

        public boolean isDisable() {
            return disable;
        }

        public void setDisable(boolean disable) {
            this.disable = disable;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getMiniProgramImgUrl() {
            return miniProgramImgUrl;
        }

        public void setMiniProgramImgUrl(String miniProgramImgUrl) {
            this.miniProgramImgUrl = miniProgramImgUrl;
        }
    }
}
