/*
 * Music entry with a link and a title plus two UI flags, isPlaying and select. They are stored
 * together and passed through Java serialization rather than Parcels.
 */
package com.quarinex.material.model;

import model.BaseModel;

import java.io.Serializable;

public class MusicInfo implements BaseModel, Serializable {

    private String music_link;
    private String music_title;
    /**
     * Both flags start false and are serialized along with the link and title, since neither field
     * is transient.
     */
    private boolean isPlaying;
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getMusic_link() {
        return music_link;
    }

    public void setMusic_link(String music_link) {
        this.music_link = music_link;
    }

    public String getMusic_title() {
        return music_title;
    }

    public void setMusic_title(String music_title) {
        this.music_title = music_title;
    }
}
