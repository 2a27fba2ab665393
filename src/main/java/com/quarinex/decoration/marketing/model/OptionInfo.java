/*
 * Plain option entry holding an int id, a cover image link, a slogan, a title and a position
 * string; it is Serializable, so instances can be passed through Java serialization as long as its
 * fields stay serializable.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.io.Serializable;

public class OptionInfo implements BaseModel,Serializable {
    private int id; //选项id
    private String cover_img;   //封面图片链接
    private String slogan;  //广告词
    private String title;   //标题
    /**
     * Position is kept as a String, not a number, so any ordering or parsing is left to the
     * caller.
     */
    private String pos;

    public String getCover_img() {
        return cover_img;
    }

    /**
     * Returns 0 when no id has been set, since int fields default to 0.
     */
    public int getId() {
        return id;
    }

    public String getPos() {
        return pos;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTitle() {
        return title;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
