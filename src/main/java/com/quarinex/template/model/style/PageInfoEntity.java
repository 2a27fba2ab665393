/*
 * Page-level description holding ids, a title and a background, built as a plain bean whose
 * getters and setters pass values through unchanged. The background is its own nested bean, so it
 * stays null until set.
 */
package com.quarinex.template.model.style;

import app.material.BaseModel;

public class PageInfoEntity implements BaseModel {
    private BackgroundEntity background;
    private String pageId;
    private String siteId;
    private String title;

    public BackgroundEntity getBackground() {
        return background;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(BackgroundEntity background) {
        this.background = background;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Background styling as three raw strings for colour, image and repeat; no parsing or
     * prefixing is done here, unlike the colour getter in the 10005 model.
     */
    public static class BackgroundEntity implements BaseModel {
        private String color;
        private String image;
        private String repeat;

        public String getColor() {
            return color;
        }

        public String getImage() {
            return image;
        }

        public String getRepeat() {
            return repeat;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRepeat(String repeat) {
            this.repeat = repeat;
        }
    }
}
