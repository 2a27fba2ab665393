package com.quarinex.album.model;

/**
 * The header cell of a date group: its title (the date) and whether the whole group is selected.
 */
public class TitlePhoto extends Photo {

    public String title;
    public boolean selected;

    public TitlePhoto() {
    }

    public TitlePhoto(String title) {
        this.title = title;
    }
}
