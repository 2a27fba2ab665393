/*
 * Holds a single link string with a getter and a setter.
 */
package com.quarinex.decoration.editer.model;

public class EditHrefModel {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String p0) {
        this.link = p0;
    }
}
