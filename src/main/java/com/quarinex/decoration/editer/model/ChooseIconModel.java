/*
 * Describes one icon choice: title, icon, link, description, background colour, a JSONObject of
 * data and a check flag. Equality and hashing use title and link alone.
 */
package com.quarinex.decoration.editer.model;

public class ChooseIconModel {
    /**
     * Selection flag. It is not part of equals, so toggling it leaves an item equal to its copies.
     */
    private boolean check;
    private org.json.JSONObject data;
    private String title;
    private String icon;
    private String link;
    private int backgroudColor;
    private String desc;

    public int getBackgroudColor() {
        return backgroudColor;
    }

    public org.json.JSONObject getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBackgroudColor(int p0) {
        this.backgroudColor = p0;
    }

    public void setCheck(boolean p0) {
        this.check = p0;
    }

    public void setData(org.json.JSONObject p0) {
        this.data = p0;
    }

    public void setIcon(String p0) {
        this.icon = p0;
    }

    public void setLink(String p0) {
        this.link = p0;
    }

    public void setTitle(String p0) {
        this.title = p0;
    }

    /**
     * Two items with the same title and link are equal even when their icon, desc, colour, data or
     * check differ. A null title or link matches another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChooseIconModel that = (ChooseIconModel) o;
        return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so HashSet and HashMap lookups agree with
        // equality.
        return java.util.Objects.hash(title, link);
    }
}
