/*
 * Holds a reply whose data part carries three lists: two lists of SoulWord entries and one list of
 * banners. Banner also implements ImageSource, whose getImageUrl returns the same image field that
 * getImage returns. All fields are plain values with getters and setters and no checks, so any
 * list or field may be null.
 */
package com.quarinex.workbench.model;

import base.BaseModel;

import image.ImageSource;

import java.util.List;

public class RKSoulWordModel implements BaseModel {

    /**
     * Null until set. Reach the lists only after checking it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements BaseModel{

        /**
         * Shares the SoulWord type with userSoulMates below, so entries of both lists carry the
         * same fields.
         */
        private List<RKSoulWordModel.SoulWord> soulMates;

        private List<RKSoulWordModel.SoulWord> userSoulMates;

        /**
         * Banner entries, each with image, link, title and _id.
         */
        private List<RKSoulWordModel.Banner> banner;

        public List<Banner> getBanner() {
            return banner;
        }

        public List<SoulWord> getSoulMates() {
            return soulMates;
        }

        public List<SoulWord> getUserSoulMates() {
            return userSoulMates;
        }

        public void setBanner(List<Banner> banner) {
            this.banner = banner;
        }

        public void setSoulMates(List<SoulWord> soulMates) {
            this.soulMates = soulMates;
        }

        public void setUserSoulMates(List<SoulWord> userSoulMates) {
            this.userSoulMates = userSoulMates;
        }
    }

    /**
     * Implements ImageSource so it can be passed wherever that interface is accepted.
     */
    public static class Banner implements BaseModel, ImageSource {

        private String image;
        private String link;
        private String title;
        private String _id;

        public String getImage() {
            return image;
        }

        /**
         * Returns the image field, so getImage and getImageUrl always agree.
         */
        @Override
        public String getImageUrl() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The getter keeps the field's underscore name, get_id.
         */
        public String get_id() {
            return _id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Holds one entry with text fields for author, title and patternStyle, two image fields (image
     * and allScreenImage), empId and _id. None of them is checked.
     */
    public static class SoulWord implements BaseModel {
        private String empId;
        private String author;
        private String title;
        private String patternStyle;
        private String image;
        /**
         * Kept separate from image, and the two are set independently.
         */
        private String allScreenImage;
        private String _id;

        public String getAllScreenImage() {
            return allScreenImage;
        }

        public String getAuthor() {
            return author;
        }

        public String getEmpId() {
            return empId;
        }

        public String getImage() {
            return image;
        }

        public String getPatternStyle() {
            return patternStyle;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }

        public void setAllScreenImage(String allScreenImage) {
            this.allScreenImage = allScreenImage;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPatternStyle(String patternStyle) {
            this.patternStyle = patternStyle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
