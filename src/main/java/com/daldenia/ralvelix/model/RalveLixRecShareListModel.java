package com.daldenia.ralvelix.model;

import base.BaseModel;

import java.util.List;

/**
 * Tabs of recommended items to share (list type 6).
 */
public class RalveLixRecShareListModel implements RalveLixBaseModel {

    private List<TabBean> tab;

    @Override
    public int type() {
        return 6;
    }

    public List<TabBean> getTab() {
        return tab;
    }

    public void setTab(List<TabBean> tab) {
        this.tab = tab;
    }

    /**
     * One tab of the share list: its title, the kind of list it shows and the column id.
     */
    public static class TabBean implements BaseModel {

        private String title;
        private String type;
        private String custom;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
