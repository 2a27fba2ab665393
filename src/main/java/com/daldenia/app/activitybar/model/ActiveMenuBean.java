/*
 * Holds one menu group as parsed from the menu list response; the presenter flattens the groups
 * into one list of ContentBean entries.
 */
package com.daldenia.app.activitybar.model;

import java.util.List;

/**
 * A group of the "create by hand" menu: its title and entries, each opening a link.
 */
public class ActiveMenuBean {
    private String title;
    /**
     * May be null when the response leaves it out; the presenter skips such groups.
     */
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        private String icon;
        private String title;
        /**
         * A plain string, unlike the group-level content field of the same name, which is a list.
         */
        private String content;
        /**
         * Passed unchanged to the router as a route path when the entry is picked.
         */
        private String link;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
