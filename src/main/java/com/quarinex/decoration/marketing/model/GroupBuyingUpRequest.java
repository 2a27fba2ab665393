/*
 * Outgoing payload for a group-buying activity that carries much the same data as
 * GroupBuyingResponse. Here prices and counts are typed as long, and cover images and the
 * extension use GroupBuyingRequest's nested beans. Only getters and setters exist, so the caller
 * must fill every field. Numeric fields that are never set read as 0, and object fields read as
 * null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.List;

public class GroupBuyingUpRequest implements BaseModel {
    private String desc;
    /**
     * The element type is GroupBuyingRequest.CoverImgBean. Java generics are invariant, so a List
     * of GroupBuyingResponse.CoverImgBean cannot be assigned here, and images taken from a
     * response must be copied into new beans.
     */
    private List<GroupBuyingRequest.CoverImgBean> cover_img;
    private long end_time;
    private long start_time;
    private long duration;
    /**
     * A long here but a String in GroupBuyingResponse. For example, the text "1999" must be parsed
     * to 1999L, and empty text fails to parse.
     */
    private long original_price;
    private long floor_price;
    private String goods_name;
    private long goods_num;
    private long user_goods_limit;
    private long user_num;
    /**
     * delivery_type and use_coupon_flag start at 1, the same as in GroupBuyingResponse, so a
     * request that never sets them carries 1 rather than 0.
     */
    private int delivery_type = 1;
    private String token;
    /**
     * A long here but a String in GroupBuyingResponse, so a non-numeric response value cannot be
     * carried over.
     */
    private long display;
    private GroupBuyingRequest.ExtendBean extend;
    private int use_coupon_flag=1;

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<GroupBuyingRequest.CoverImgBean> getCover_img() {
        return cover_img;
    }

    public void setCover_img(List<GroupBuyingRequest.CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public long getFloor_price() {
        return floor_price;
    }

    public void setFloor_price(long floor_price) {
        this.floor_price = floor_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public long getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(long goods_num) {
        this.goods_num = goods_num;
    }

    public long getUser_goods_limit() {
        return user_goods_limit;
    }

    public void setUser_goods_limit(long user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }

    public long getUser_num() {
        return user_num;
    }

    public void setUser_num(long user_num) {
        this.user_num = user_num;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getDisplay() {
        return display;
    }

    public void setDisplay(long display) {
        this.display = display;
    }

    public GroupBuyingRequest.ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(GroupBuyingRequest.ExtendBean extend) {
        this.extend = extend;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }
}
