/*
 * Plain holder for one tab entry that belongs to a column. It keeps the column's id and name next
 * to a title, description, enabled flag, position, JSON payload and show-position string. It has
 * getters and setters and no logic.
 */
package com.quarinex.decoration.editer.model;

public class Tab31206Tab3Model {
    private String title;
    private String desc;
    private int position;
    private boolean _enable;
    /**
     * columnId and columnname are set independently, so nothing here keeps them consistent with
     * each other.
     */
    private String columnId;
    private String columnname;
    /**
     * setData stores the reference it is given, not a copy.
     */
    private org.json.JSONObject data;
    private String showPosition;

    public String getColumnname() {
        return columnname;
    }

    public org.json.JSONObject getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getShowPosition() {
        return showPosition;
    }

    public String getTitle() {
        return title;
    }

    public boolean is_enable() {
        return _enable;
    }

    public void setColumnId(String p0) {
        this.columnId = p0;
    }

    public void setColumnname(String p0) {
        this.columnname = p0;
    }

    public void setData(org.json.JSONObject p0) {
        this.data = p0;
    }

    public void setDesc(String p0) {
        this.desc = p0;
    }

    public void setPosition(int p0) {
        this.position = p0;
    }

    public void setTitle(String p0) {
        this.title = p0;
    }

    public void set_enable(boolean p0) {
        this._enable = p0;
    }
}
