/*
 * Carries the recommended-activity section as one list item with a fixed type of 3 and a list of
 * activity beans. Each bean stores eight strings exactly as given: text, pictures, tag, two links
 * and two times. Nothing here validates, parses or derives any of them.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

import java.util.List;

/**
 * Recommended activities section (list type 3).
 */
public class RalveLixRecActivityModel implements RalveLixBaseModel {

    /**
     * Null until setRecActivity runs. The getter hands back the stored list itself.
     */
    private List<RecActivityBean> recActivity;

    @Override
    public int type() {
        // The same constant is returned for every instance, whether the list is empty, null or
        // filled.
        return 3;
    }

    public List<RecActivityBean> getRecActivity() {
        return recActivity;
    }

    public void setRecActivity(List<RecActivityBean> recActivity) {
        this.recActivity = recActivity;
    }

    /**
     * One recommended marketing activity: title, pictures, its page, share link and times.
     */
    public static class RecActivityBean implements BaseModel {

        private String title;
        private String desc;
        private String icon;
        private String tag;
        private String link;
        /**
         * Kept apart from link: neither value is filled in from the other.
         */
        private String shareLink;
        /**
         * Both times stay raw strings. Nothing in this class parses, orders or compares them.
         */
        private String time;
        private String start_time;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
