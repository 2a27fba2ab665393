/*
 * Holds the details of one live room as a mutable bean. It covers numeric ids and status, an
 * expiry kept as a string, a messaging group and app id, play and push URLs, a room token, a
 * title, and three lists of nested beans for ads, cover images and goods. Every accessor stores or
 * returns the field directly, with no validation or copying, and unset numbers default to 0.
 * GoodsBean reuses LSChooseMarketItemEvent.ObjExtendBean for obj_extend. It mirrors the obj_id,
 * obj_name, obj_price, obj_type and obj_sub_type fields the dialog sets on that event, so the same
 * values fit both types. LiveDecorationRequestModel carries a list of these GoodsBean entries.
 */
package com.quarinex.decoration.live.model;

import com.quarinex.common.event.LSChooseMarketItemEvent;

import model.BaseModel;

import java.util.List;

public class RoomDetailModel implements BaseModel {

    private int activity_id;
    /**
     * No named constants define its values in this class.
     */
    private int activity_status;
    /**
     * Stored as received text; this class never parses it.
     */
    private String expire_at;
    private int im_app_id;
    private String im_group;
    private String play_url;
    private String push_url;
    private String room_token;
    private String title;
    /**
     * AdBean and CoverImgBean both carry url, width and height but are separate types, so a list
     * of one cannot be assigned to a field of the other.
     */
    private List<AdBean> ad;
    private List<CoverImgBean> cover_img;
    private List<GoodsBean> goods;

    public int getActivity_id() {
        return activity_id;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public int getIm_app_id() {
        return im_app_id;
    }

    public String getIm_group() {
        return im_group;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getRoom_token() {
        return room_token;
    }

    public String getTitle() {
        return title;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public List<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public void setIm_app_id(int im_app_id) {
        this.im_app_id = im_app_id;
    }

    public void setIm_group(String im_group) {
        this.im_group = im_group;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public void setRoom_token(String room_token) {
        this.room_token = room_token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public void setCover_img(List<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class AdBean implements BaseModel {

        /**
         * Both dimensions default to 0 when never set; an ad with only a url reports 0 x 0.
         */
        private int width;
        private int height;
        private String url;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class CoverImgBean implements BaseModel {

        private String url;
        private int height;
        private int width;

        public String getUrl() {
            return url;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    public static class GoodsBean implements BaseModel {

        private String obj_id;
        private String obj_name;
        /**
         * A long, like the Long.parseLong result the dialog stores on LSChooseMarketItemEvent:
         * "1999" becomes 1999L, and values above 2,147,483,647 still fit.
         */
        private long obj_price;
        private int obj_type;
        /**
         * Has no counterpart among the obj_ fields the dialog sets on LSChooseMarketItemEvent.
         */
        private int slot;
        private int obj_sub_type;
        /**
         * Same nested type as LSChooseMarketItemEvent's obj_extend, so an extend object with its
         * single cover image can be assigned here without conversion.
         */
        private LSChooseMarketItemEvent.ObjExtendBean obj_extend;

        public LSChooseMarketItemEvent.ObjExtendBean getObj_extend() {
            return obj_extend;
        }

        public String getObj_id() {
            return obj_id;
        }

        public String getObj_name() {
            return obj_name;
        }

        public long getObj_price() {
            return obj_price;
        }

        public int getObj_type() {
            return obj_type;
        }

        public int getSlot() {
            return slot;
        }

        public int getObj_sub_type() {
            return obj_sub_type;
        }

        public void setObj_extend(LSChooseMarketItemEvent.ObjExtendBean obj_extend) {
            this.obj_extend = obj_extend;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public void setObj_price(long obj_price) {
            this.obj_price = obj_price;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }

        public void setSlot(int slot) {
            this.slot = slot;
        }

        public void setObj_sub_type(int obj_sub_type) {
            this.obj_sub_type = obj_sub_type;
        }
    }


}
