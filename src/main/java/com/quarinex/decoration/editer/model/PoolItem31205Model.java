/*
 * Describes a pool entry that is also an EditImageModel, so image, link, mode and fitSize come
 * from the parent, while id, name, title, description, times and a zero-based position live here.
 */
package com.quarinex.decoration.editer.model;

public class PoolItem31205Model extends EditImageModel {

    private String id; // id
    private String poolname; // 分类专区名称
    /**
     * Declares its own title; the getTitle and setTitle overrides use this field, so
     * EditImageModel's private title is never set through this class.
     */
    private String title; // 标题
    private String desc; // 描述
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    private int position; // 排序号，默认0开始

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getPoolname() {
        return poolname;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Turns the zero-based position into a one-based number, for example 2 becomes 3.
     */
    public int getShowPosition() {
        return position + 1;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoolname(String poolname) {
        this.poolname = poolname;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
}
