package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;

import module.ModuleTag;

/**
 * Synthetic page-background module (id 1000001) added by the mall decoration editor: the page
 * background colour, image and repeat mode, kept as the raw strings.
 */
@ModuleTag(moduleId = "1000001")
public class MiniCms4Model1000001 extends CmsBaseModel {

    private String color;
    private String image;
    private String repeat;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }
}
