/*
 * Describes one prize: its image, name, count, description, and a numeric level with a display
 * name. It is Serializable, so it can be put into intent extras or bundles.
 */
package com.quarinex.decoration.marketing.model;

import java.io.Serializable;

public class PrizeInfo implements Serializable {
    private String img;
    private String name;
    /**
     * Both count and level are 0 until they are set.
     */
    private int count;
    private String desc;
    private String levelName;
    private int level;

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    /**
     * This overload takes a boxed Integer and unboxes it; a null argument throws a
     * NullPointerException during unboxing.
     */
    public void setCount(Integer p0) {
        this.count = (int) p0;
    }

    public void setCount(int p0) {
        this.count = p0;
    }

    public void setDesc(String p0) {
        this.desc = p0;
    }

    public void setImg(String p0) {
        this.img = p0;
    }

    public void setLevel(int p0) {
        this.level = p0;
    }

    public void setLevelName(String p0) {
        this.levelName = p0;
    }

    public void setName(String p0) {
        this.name = p0;
    }
}
