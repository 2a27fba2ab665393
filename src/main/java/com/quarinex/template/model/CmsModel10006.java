/*
 * CMS module 10006 model: the shared module fields come from CmsBaseModel, and the spacer's own
 * data sits in data.
 */
package com.quarinex.template.model;

import java.io.Serializable;

import module.ModuleTag;

@ModuleTag(moduleId = "10006")
public class CmsModel10006 extends CmsBaseModel {

    /**
     * Stays null until set, so readers must check it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Payload of module 10006: a blank spacer of the given height (dp) and background colour.
     */
    public static class DataEntity implements Serializable {

        /**
         * An int height of 0 is what a spacer gets when no height is set; color stays the raw
         * string, or null.
         */
        private int height;
        private String color;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

    }
}
