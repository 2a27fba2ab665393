/*
 * Module model bound to id 10004 by its annotation, carrying one DataEntity with a bottom line, a
 * main image and a list of image links; it counts as valid only when that list has entries.
 */
package com.quarinex.template.model;

import java.io.Serializable;
import java.util.ArrayList;

import module.ModuleTag;

@ModuleTag(moduleId = "10004")
public class CmsModel10004 extends CmsBaseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    @Override
    public boolean isValid() {
        // A null data, a null info list or an empty info list all make the model invalid, even if
        // image or bottomLine are set.
        return data != null && data.getInfo() != null && data.getInfo().size() > 0;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        public String bottomLine;
        public CmsImageLink image;
        public ArrayList<CmsImageLink> info = new ArrayList<>();

        public String getBottomLine() {
            return bottomLine;
        }

        public CmsImageLink getImage() {
            return image;
        }

        public ArrayList<CmsImageLink> getInfo() {
            return info;
        }

        public void setBottomLine(String bottomLine) {
            this.bottomLine = bottomLine;
        }

        public void setImage(CmsImageLink image) {
            this.image = image;
        }

        public void setInfo(ArrayList<CmsImageLink> info) {
            this.info = info;
        }
    }
}
