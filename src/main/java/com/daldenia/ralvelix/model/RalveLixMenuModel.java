/*
 * Model for a list of shortcut entries, each with limitId, icon, title and link strings, which
 * reports type code 1 through RalveLixBaseModel. The list and every entry field stay null until
 * set, and the getter returns the stored list itself.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

import java.util.List;

public class RalveLixMenuModel implements RalveLixBaseModel {

    private List<ShortcutEntryBean> shortcutEntry;

    public List<ShortcutEntryBean> getShortcutEntry() {
        return shortcutEntry;
    }

    public void setShortcutEntry(List<ShortcutEntryBean> shortcutEntry) {
        this.shortcutEntry = shortcutEntry;
    }

    @Override
    public int type() {
        // Fixed code 1; RalveLixRecActivityTitleModel returns 4, so type() tells the two apart.
        return 1;
    }

    /**
     * A static nested BaseModel, so entries can be built without a menu instance.
     */
    public static class ShortcutEntryBean implements BaseModel {
        /**
         * limitId is compared against the RalveLixPublishLimit keys to decide whether an entry is
         * restricted.
         */
        private String limitId;
        private String icon;
        private String title;
        private String link;

        public String getLimitId() {
            return limitId;
        }

        public void setLimitId(String limitId) {
            this.limitId = limitId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
