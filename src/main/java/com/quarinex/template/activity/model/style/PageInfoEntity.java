/*
 * Holds a page's configuration: the site and page it belongs to, its title, and a nested
 * background of colour, image and repeat values, each exposed through plain getters and setters.
 */
package com.quarinex.template.activity.model.style;

import model.BaseModel;

/**
 * <p>
 * 文件名称:PageInfoEntity.java
 * </p>
 * <p>
 * 内容摘要:页面配置信息实体
 * </p>
 */
public class PageInfoEntity implements BaseModel {
    private String siteId;
    private String pageId;
    private String title; //标题
    private BackgroundEntity background;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BackgroundEntity getBackground() {
        return background;
    }

    public void setBackground(BackgroundEntity background) {
        this.background = background;
    }


    /**
     * Background settings for the page; all three values are stored as raw strings with no
     * validation or defaults, and each stays null until its setter is called.
     */
    public static class BackgroundEntity implements BaseModel {
        private String color; //背景色
        private String image; //背景图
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
}
