package com.daldenia.ralvelix.model;

/**
 * Title row of the share section (list type 5); its link opens the full list.
 */
public class RalveLixRecShareTitleModel implements RalveLixBaseModel {

    private String title;
    private String link;

    @Override
    public int type() {
        return 5;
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
