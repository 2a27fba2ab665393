/*
 * One picture-list entry: title, description, an index string, a source string, three image
 * fields, a 0-based position and an enable flag, all with plain accessors and no checks.
 */
package com.quarinex.decoration.editer.model;

public class CMS31201PicListItemModel extends BaseEditModel {

    private String title;
    private String desc;
    /**
     * A String kept separately from the int position; nothing here keeps the two in step.
     */
    private String index;
    private String mySource;
    private String image_1;
    private String image_2;
    private String image_4;
    /**
     * Defaults to 0, which getShowPosition turns into 1.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getShowPosition() {
        return position + 1; // position从0开始，展示从1开始
    }

    /**
     * Defaults to false, so a new item stays disabled until set_enable(true) is called.
     */
    private boolean _enable;
    public String getDesc() {
        return desc;
    }

    public String getImage_1() {
        return image_1;
    }

    public String getImage_2() {
        return image_2;
    }

    public String getImage_4() {
        return image_4;
    }

    public String getIndex() {
        return index;
    }

    public String getMySource() {
        return mySource;
    }

    public String getTitle() {
        return title;
    }

    public boolean is_enable() {
        return _enable;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage_1(String image_1) {
        this.image_1 = image_1;
    }

    public void setImage_2(String image_2) {
        this.image_2 = image_2;
    }

    public void setImage_4(String image_4) {
        this.image_4 = image_4;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMySource(String mySource) {
        this.mySource = mySource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_enable(boolean _enable) {
        this._enable = _enable;
    }
}
