/*
 * Describes one tab: title, description, image, pool id and name, and template id. It also holds
 * an aspect ratio as aspectX and aspectY, a show position, a position number, an enable flag and a
 * JSONObject of data.
 */
package com.quarinex.decoration.editer.model;

public class Tab31206Model {
    private String title;
    private String desc;
    private String image;
    private String poolid;
    private String poolname;
    /**
     * Kept apart from showPosition: setPosition writes this int, while getShowPosition reads the
     * string field, which has no setter here.
     */
    private int position;
    /**
     * False until set_enable(true) is called.
     */
    private boolean _enable;
    private org.json.JSONObject data;
    private String templateId;
    /**
     * The aspect fields have getters but no setters in this class.
     */
    private int aspectX;
    private int aspectY;
    private String showPosition;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public org.json.JSONObject getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getPoolid() {
        return poolid;
    }

    public String getPoolname() {
        return poolname;
    }

    public String getShowPosition() {
        return showPosition;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public boolean is_enable() {
        return _enable;
    }

    public void setData(org.json.JSONObject p0) {
        this.data = p0;
    }

    public void setDesc(String p0) {
        this.desc = p0;
    }

    public void setImage(String p0) {
        this.image = p0;
    }

    public void setPoolid(String p0) {
        this.poolid = p0;
    }

    public void setPoolname(String p0) {
        this.poolname = p0;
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
