/*
 * Holds one configuration payload: a background image, a role list, a share title, and lists of
 * tab, activity and category entries, each behind a plain getter and setter. Getters return the
 * stored objects themselves, so a caller that changes a returned list changes the model.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

import java.util.List;

public class RalveLixCmsModel implements BaseModel {
    private BgImageModel bgimage;

    public BgImageModel getBgimage() {
        return bgimage;
    }

    /**
     * Fields start null, and no setter checks its argument, so null can be set back at any time.
     */
    public void setBgimage(BgImageModel bgimage) {
        this.bgimage = bgimage;
    }

    private List<RalveLixRoleModle> role;
    private RalveLixRecShareTitleModel recShare;

    /**
     * tab, recActivity and categoryRec hold nested bean types of RalveLixRecShareListModel,
     * RalveLixRecActivityModel and RalveLixCategoryRecModel rather than those models themselves,
     * while role and recShare use top-level model types.
     */
    private List<RalveLixRecShareListModel.TabBean> tab;

    public List<RalveLixRecShareListModel.TabBean> getTab() {
        return tab;
    }

    public void setTab(List<RalveLixRecShareListModel.TabBean> tab) {
        this.tab = tab;
    }

    private List<RalveLixRecActivityModel.RecActivityBean> recActivity;
    private List<RalveLixCategoryRecModel.CategoryRecBean> categoryRec;

    public List<RalveLixCategoryRecModel.CategoryRecBean> getCategoryRec() {
        return categoryRec;
    }

    public void setCategoryRec(List<RalveLixCategoryRecModel.CategoryRecBean> categoryRec) {
        this.categoryRec = categoryRec;
    }

    public List<RalveLixRecActivityModel.RecActivityBean> getRecActivity() {
        return recActivity;
    }

    public void setRecActivity(List<RalveLixRecActivityModel.RecActivityBean> recActivity) {
        this.recActivity = recActivity;
    }

    public RalveLixRecShareTitleModel getRecShare() {
        return recShare;
    }

    public void setRecShare(RalveLixRecShareTitleModel recShare) {
        this.recShare = recShare;
    }


    public List<RalveLixRoleModle> getRole() {
        return role;
    }

    public void setRole(List<RalveLixRoleModle> role) {
        this.role = role;
    }


    /**
     * Declared as an inner class rather than a static one, so each instance needs an enclosing
     * RalveLixCmsModel; a reflective deserializer may handle that differently from a static
     * nested class.
     */
    public class BgImageModel implements BaseModel {
        /**
         * The three fields are public and also have accessors, so they can be set directly or
         * through the setters with the same effect.
         */
        public String image;
        public String fromcolor;
        public String tocolor;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getFromcolor() {
            return fromcolor;
        }

        public void setFromcolor(String fromcolor) {
            this.fromcolor = fromcolor;
        }

        public String getTocolor() {
            return tocolor;
        }

        public void setTocolor(String tocolor) {
            this.tocolor = tocolor;
        }
    }


}
