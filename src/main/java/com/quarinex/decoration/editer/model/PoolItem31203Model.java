/*
 * Describes one pool entry with id, name, title, description, image url, start and end times as
 * strings, and a zero-based position. It keeps its own image field and its own fitSize rather than
 * inheriting EditImageModel's, and hands image loading straight to ImageLoader.
 */
package com.quarinex.decoration.editer.model;

import android.text.TextUtils;
import android.widget.ImageView;

import imageloader.ImageLoader;

public class PoolItem31203Model extends BaseEditModel {

    private String poolid; // id
    private String poolname; // 分类专区名称
    private String title; // 标题
    private String desc; // 描述
    private String image; // 图片
    /**
     * startTime and endTime stay strings; no parsing or ordering check is done here.
     */
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    /**
     * Zero-based; getShowPosition adds one for display, so position 0 shows as 1.
     */
    private int position; // 排序号，默认0开始

    public String getDesc() {
        return desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    /**
     * Loads the image through ImageLoader with itemWidth and 77 rather than setting layout params;
     * an empty url leaves the view untouched.
     */
    public void fitSize(ImageView view, int itemWidth) {
        if (TextUtils.isEmpty(image)) {
            return;
        }
        ImageLoader.load(view, image, itemWidth, 77);
    }

    public String getPoolid() {
        return poolid;
    }

    public String getPoolname() {
        return poolname;
    }

    public int getPosition() {
        return position;
    }

    public int getShowPosition() {
        return position + 1;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPoolid(String poolid) {
        this.poolid = poolid;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
