/*
 * Holds a single tips string, which is null until setTips is called.
 */
package com.quarinex.decoration.marketing.model;

public class TipsModel {
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String p0) {
        this.tips = p0;
    }
}
