/*
 * Holds one menu entry: a name, an id, a description and a selected flag, read and written through
 * plain getters and setters.
 */
package com.quarinex.decoration.marketing.model;

public class BaseMenuInfo {
    private String name;
    private String id;
    private String desc;
    /**
     * Starts false, so a new entry is unselected until setSelect(true) is called.
     */
    private boolean select;

    /**
     * An empty hook that takes a menu entry and does nothing here; subclasses can override it.
     */
    public void onMenuItemClick(com.quarinex.decoration.marketing.model.BaseMenuInfo menu) {
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDesc(String p0) {
        this.desc = p0;
    }

    public void setId(String p0) {
        this.id = p0;
    }

    public void setName(String p0) {
        this.name = p0;
    }

    public void setSelect(boolean p0) {
        this.select = p0;
    }
}
