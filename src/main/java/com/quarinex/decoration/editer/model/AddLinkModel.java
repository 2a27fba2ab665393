/*
 * Mutable holder for a link entry: its link, its label and an int background colour, each with a
 * plain getter and setter.
 */
package com.quarinex.decoration.editer.model;

public class AddLinkModel {
    private String link;
    private String label;
    /**
     * Stored as an int, not as a colour string.
     */
    private int backgroudColor;

    public int getBackgroudColor() {
        return backgroudColor;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public void setBackgroudColor(int p0) {
        this.backgroudColor = p0;
    }

    public void setLabel(String p0) {
        this.label = p0;
    }

    public void setLink(String p0) {
        this.link = p0;
    }
}
