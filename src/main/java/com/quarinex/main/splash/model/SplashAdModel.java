/*
 * Holds the parsed splash ad response: a data wrapper with an open flag, a list of candidate ad
 * images and a display time. Each image entry carries an image address, a link and start and end
 * times kept as strings. SplashPresenter reads these through the getters to pick one ad and set
 * the length of its countdown.
 */
package com.quarinex.main.splash.model;

import model.BaseModel;

import java.util.List;

public class SplashAdModel implements BaseModel {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements BaseModel {

        /**
         * The presenter disables ads only when this equals the exact string "false"; null or any
         * other value leaves them on.
         */
        private String open;
        private List<ShanImageBean> shan_image;
        /**
         * Becomes the countdown length in seconds; the presenter keeps its default of 3 only until
         * a response with ads is read.
         */
        private int showTime;

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public List<ShanImageBean> getShan_image() {
            return shan_image;
        }

        public void setShan_image(List<ShanImageBean> shan_image) {
            this.shan_image = shan_image;
        }

        public int getShowTime() {
            return showTime;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public static class ShanImageBean implements BaseModel {

            private String image;
            /**
             * Placed in the ad image's tag and opened as a route when the ad is tapped.
             */
            private String link;
            /**
             * Compared as a plain string against the current date string; an empty value sets no
             * bound on that side.
             */
            private String startTime;
            private String endTime;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String imgLink) {
                this.link = imgLink;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }


}
