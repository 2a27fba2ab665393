package com.quarinex.mine.model;

import java.io.Serializable;
import base.BaseModel;

/**
 * The signed-in user's profile text (introduction), passed to the edit page.
 */
public class LSUserInfoModel implements BaseModel, Serializable {

    private String introduction;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
