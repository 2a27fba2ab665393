/*
 * Plain data holder pairing an integer id with a title string, read and written only through its
 * getters and setters.
 */
package com.quarinex.home.model;

import model.BaseModel;

public class AcmDateListBean implements BaseModel {

    private int id;
    private String tempTitle;

    public int getId() {
        return id;
    }

    public String getTempTitle() {
        return tempTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTempTitle(String tempTitle) {
        this.tempTitle = tempTitle;
    }
}
