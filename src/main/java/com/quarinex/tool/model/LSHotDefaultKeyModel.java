/*
 * Carries three independent lists: channels with their own entries, default keys and hot keys,
 * each made of plain beans. Nothing here filters, sorts or checks the entries, and no field is
 * parsed, so start and end times, the hide and display values and the links are returned as
 * stored. Each list is null until its setter runs, and each getter returns the stored list itself.
 * The beans hold only values and reference nothing outside themselves.
 */
package com.quarinex.tool.model;

import base.BaseModel;

import java.util.List;

public class LSHotDefaultKeyModel implements BaseModel {

    /**
     * Each channel pairs a name with its own list of entries, so the entries are reached through
     * two levels of lists.
     */
    private List<ChannelListBean> channelList;
    private List<DefaultKeyBean> defaultKey;
    private List<HotKeyBean> hotKey;

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public List<DefaultKeyBean> getDefaultKey() {
        return defaultKey;
    }

    public void setDefaultKey(List<DefaultKeyBean> defaultKey) {
        this.defaultKey = defaultKey;
    }

    public List<HotKeyBean> getHotKey() {
        return hotKey;
    }

    public void setHotKey(List<HotKeyBean> hotKey) {
        this.hotKey = hotKey;
    }

    /**
     * A named group of entries; its data list may be null, and nothing here requires a name to be
     * set.
     */
    public static class ChannelListBean implements BaseModel {

        private String channelName;
        private List<DataBean> data;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry inside a channel; every field is a string stored exactly as given.
         */
        public static class DataBean implements BaseModel {

            /**
             * Kept separately from image and link; no method here relates the three values.
             */
            private String image_link;
            private String name;
            private String image;
            /**
             * A string, not a boolean, so which values mark an entry as hidden is not fixed in
             * this class.
             */
            private String hide;
            private String link;

            public String getImage_link() {
                return image_link;
            }

            public void setImage_link(String image_link) {
                this.image_link = image_link;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }


            public String getHide() {
                return hide;
            }

            public void setHide(String hide) {
                this.hide = hide;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }


        }
    }

    /**
     * A default key with a start and an end time next to its name, images and link.
     */
    public static class DefaultKeyBean implements BaseModel {

        /**
         * Start and end are plain strings and are never compared or parsed in this class, so an
         * entry is returned whatever its times hold.
         */
        private String startTime;
        private String image_link;
        private String name;
        private String image;
        private String endTime;
        private String link;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getImage_link() {
            return image_link;
        }

        public void setImage_link(String image_link) {
            this.image_link = image_link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Shares the fields of DefaultKeyBean and adds a hot_key flag and a display string.
     */
    public static class HotKeyBean implements BaseModel {

        private String startTime;
        private String image_link;
        /**
         * The only real boolean among these beans, false unless set; its accessors are isHot_key
         * and setHot_key, following the field name.
         */
        private boolean hot_key;
        private String name;
        private String image;
        private String endTime;
        private String link;
        /**
         * A string whose allowed values are not fixed here; it is returned exactly as stored.
         */
        private String display;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getImage_link() {
            return image_link;
        }

        public void setImage_link(String image_link) {
            this.image_link = image_link;
        }

        public boolean isHot_key() {
            return hot_key;
        }

        public void setHot_key(boolean hot_key) {
            this.hot_key = hot_key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }
    }
}
