/*
 * Holds the fields sent to update an existing bargain activity, identified by token. It reuses
 * BargainRequest's nested ExtendBean and CoverImgBean types, so beans built for a request can be
 * passed straight in. It drops several request fields, such as type, service_type, refund_flag and
 * activity_key. Its defaults also differ from BargainRequest's: duration and display start at 0
 * and extend and cover_img at null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class BargainUpRequest implements BaseModel {
    private String goods_name;
    private String desc;
    private long original_price;
    private long floor_price;
    /**
     * Starts at 0, unlike BargainRequest, whose duration comes from a Duration enum constant.
     */
    private long duration;
    private long start_time;
    private long end_time;
    private long goods_num;
    private long user_num;
    /**
     * Stays null until set.
     */
    private String token;
    /**
     * Starts at 0, whereas BargainRequest starts display at 1.
     */
    private long display;
    /**
     * Neither nested bean is created here, so getExtend() and getCover_img() return null until
     * set.
     */
    private BargainRequest.ExtendBean extend;
    private BargainRequest.CoverImgBean cover_img;
    /**
     * use_coupon_flag and delivery_type start at 1, matching BargainRequest; max_support_times
     * starts at 0.
     */
    private int use_coupon_flag = 1;
    private int max_support_times;

    private int delivery_type = 1;

    public BargainRequest.CoverImgBean getCover_img() {
        return cover_img;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getDesc() {
        return desc;
    }

    public long getDisplay() {
        return display;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public BargainRequest.ExtendBean getExtend() {
        return extend;
    }

    public long getFloor_price() {
        return floor_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public long getGoods_num() {
        return goods_num;
    }

    public int getMax_support_times() {
        return max_support_times;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getToken() {
        return token;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public long getUser_num() {
        return user_num;
    }

    public void setCover_img(BargainRequest.CoverImgBean cover_img) {
        this.cover_img = cover_img;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplay(long display) {
        this.display = display;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setExtend(BargainRequest.ExtendBean extend) {
        this.extend = extend;
    }

    public void setFloor_price(long floor_price) {
        this.floor_price = floor_price;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(long goods_num) {
        this.goods_num = goods_num;
    }

    public void setMax_support_times(int max_support_times) {
        this.max_support_times = max_support_times;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public void setUser_num(long user_num) {
        this.user_num = user_num;
    }
}
