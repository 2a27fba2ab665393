/*
 * One banner entry: image, link and title strings, plus a JSONObject of extra data.
 */
package com.quarinex.decoration.editer.model;

public class CMS31200BannerItemModel {
    private String image;
    private String link;
    private String title;
    private org.json.JSONObject data;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the given JSONObject reference, so later edits to that object show through here.
     */
    public void setData(org.json.JSONObject p0) {
        this.data = p0;
    }

    public void setImage(String p0) {
        this.image = p0;
    }

    public void setLink(String p0) {
        this.link = p0;
    }

    public void setTitle(String p0) {
        this.title = p0;
    }
}
