/*
 * Holds the member operations page data: an optional background image and a list of shortcut
 * entries, each with icon, link, title and limitId. SdeerMemberPresenter overwrites shortcutEntry
 * with entries built from menu items, and buildPageState reads bgimage for the page background.
 */
package com.quarinex.workbench.model;

import base.BaseModel;

import java.util.List;

public class MemberOpsResponse implements BaseModel {

    private List<ShortcutEntryBean> shortcutEntry;
    /**
     * May be null. buildPageState checks it before reading the image.
     */
    private BgImage bgimage;

    public static class BgImage implements BaseModel {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public BgImage getBgimage() {
        return bgimage;
    }

    public List<ShortcutEntryBean> getShortcutEntry() {
        return shortcutEntry;
    }

    public void setBgimage(BgImage bgimage) {
        this.bgimage = bgimage;
    }

    public void setShortcutEntry(List<ShortcutEntryBean> shortcutEntry) {
        this.shortcutEntry = shortcutEntry;
    }

    public static class ShortcutEntryBean implements BaseModel {

        private String icon;
        private String link;
        private String title;
        /**
         * Filled from the menu item's limit id when the presenter converts menu items into
         * entries.
         */
        private String limitId;

        public String getIcon() {
            return icon;
        }

        public String getLimitId() {
            return limitId;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLimitId(String limitId) {
            this.limitId = limitId;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
