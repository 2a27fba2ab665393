/*
 * Module model bound to id 10005, holding one DataEntity of left and right titles, icons and a
 * link. The entity is a serializable bean whose accessors pass values through unchanged, except
 * the right title colour, which the getter turns into a hash-prefixed form.
 */
package com.quarinex.template.model;

import android.text.TextUtils;

import java.io.Serializable;

import module.ModuleTag;

@ModuleTag(moduleId = "10005")
public class CmsModel10005 extends CmsBaseModel {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        public String leftIcon;
        public String leftTitle;
        public String link;
        public String rightIcon;
        public String rightTitle;
        public String rightTitleColor;
        public String rightTitleIcon;


        public String getLeftIcon() {
            return leftIcon;
        }

        public String getLeftTitle() {
            return leftTitle;
        }

        public String getLink() {
            return link;
        }

        public String getRightIcon() {
            return rightIcon;
        }

        public String getRightTitle() {
            return rightTitle;
        }

        /**
         * Adds a missing leading # and writes it back to the field, so later calls see the
         * prefixed value; e.g. "ff3300" becomes "#ff3300", while "#ff3300", null and "" come back
         * unchanged.
         */
        public String getRightTitleColor() {
            if (!TextUtils.isEmpty(rightTitleColor) && !rightTitleColor.startsWith("#")) {
                rightTitleColor = "#" + rightTitleColor;
            }
            return rightTitleColor;
        }

        public String getRightTitleIcon() {
            return rightTitleIcon;
        }

        public void setLeftIcon(String leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setRightIcon(String rightIcon) {
            this.rightIcon = rightIcon;
        }

        public void setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
        }

        public void setRightTitleColor(String rightTitleColor) {
            // Stores the raw value; the # prefix is applied later, by the getter.
            this.rightTitleColor = rightTitleColor;
        }

        public void setRightTitleIcon(String rightTitleIcon) {
            this.rightTitleIcon = rightTitleIcon;
        }
    }
}
