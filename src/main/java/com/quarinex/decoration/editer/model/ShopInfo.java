/*
 * Store entry with an id, a name and a select flag, each with a getter and a setter.
 */
package com.quarinex.decoration.editer.model;

public class ShopInfo {
    private String storeid;
    private String storename;
    /**
     * False until setSelect(true) is called.
     */
    private boolean select;

    public String getStoreid() {
        return storeid;
    }

    public String getStorename() {
        return storename;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean p0) {
        this.select = p0;
    }

    public void setStoreid(String p0) {
        this.storeid = p0;
    }

    public void setStorename(String p0) {
        this.storename = p0;
    }
}
