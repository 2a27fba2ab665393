/*
 * CMS module 10012 model: besides the CmsBaseModel fields, data holds a single live-stream card.
 */
package com.quarinex.template.model;

import java.io.Serializable;

import module.ModuleTag;

@ModuleTag(moduleId = "10012")
public class CmsModel10012 extends CmsBaseModel {

    /**
     * Stays null until set, so readers check it first.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Payload of module 10012: a live-stream card with title, image, start and end time (yyyy/MM/dd HH:mm), link and h5 link.
     */
    public static class DataEntity implements Serializable {

        private String title;
        private String image;
        /**
         * The start and end times are stored as text in the yyyy/MM/dd HH:mm form, so they must be
         * parsed before they can be compared with a clock. String order does match time order for
         * that fixed-width form.
         */
        private String sTime;
        private String eTime;
        /**
         * The card carries two separate links, link and h5link, each stored as sent and each
         * possibly null.
         */
        private String link;
        private String h5link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getsTime() {
            return sTime;
        }

        public void setsTime(String sTime) {
            this.sTime = sTime;
        }

        public String geteTime() {
            return eTime;
        }

        public void seteTime(String eTime) {
            this.eTime = eTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getH5link() {
            return h5link;
        }

        public void setH5link(String h5link) {
            this.h5link = h5link;
        }

    }
}
