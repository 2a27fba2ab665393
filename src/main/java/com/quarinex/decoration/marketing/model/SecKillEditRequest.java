/*
 * Request body for creating or editing a seckill activity: timing, prices, goods name and
 * quantity, per-user limit, flags, a token, an ExtendBean and lists of cover images and
 * RequestGoodsInfo specs. Defaults are set at construction: delivery_type and use_coupon_flag
 * start at 1, extend starts as a new ExtendBean, and both lists start empty, while the other
 * numbers start at 0 and Strings at null. Setters store values and references as given, with no
 * check that end_time follows start_time or that floor_price is below original_price.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class SecKillEditRequest implements BaseModel{

    private int delivery_type = 1;  //物流方式，默认1
    /**
     * Unset display stays 0, since only delivery_type and use_coupon_flag get non-zero defaults.
     */
    private int display;//置顶方式
    /**
     * Start and end times are longs with no unit or ordering enforced here.
     */
    private long end_time;
    /**
     * Created eagerly so getExtend returns a non-null object until setExtend passes null.
     */
    private ExtendBean extend = new ExtendBean();
    private long floor_price;//成交价
    private String goods_name;
    private int goods_num;
    /**
     * Whole-number price like floor_price; each spec in specs also carries its own two prices, and
     * nothing keeps them in step with these.
     */
    private long original_price;
    /**
     * Per-spec goods entries; starts empty so specs can be added straight through getSpecs.
     */
    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();
    private long start_time;
    /**
     * Plain String stored as given; it is sent with the rest of the request and never checked
     * here.
     */
    private String token;
    private int type;//活动类型
    private int use_coupon_flag = 1;//是否允许用券，默认1
    /**
     * Defaults to 0 when never set, as for all int fields without an initializer.
     */
    private int user_goods_limit;//每人限购数
    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();

    public ArrayList<CoverImgBean> getCover_img() {
        // Returns the live list, so adding images through it changes this request.
        return cover_img;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public int getDisplay() {
        return display;
    }

    public long getEnd_time() {
        return end_time;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public long getFloor_price() {
        return floor_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public ArrayList<RequestGoodsInfo> getSpecs() {
        // Returns the live list; RequestGoodsInfo items added here keep their own cover_img and
        // spec_group lists.
        return specs;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public int getUser_goods_limit() {
        return user_goods_limit;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setExtend(ExtendBean extend) {
        // Replaces the default ExtendBean; passing null makes getExtend return null.
        this.extend = extend;
    }

    public void setFloor_price(long floor_price) {
        this.floor_price = floor_price;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public void setSpecs(ArrayList<RequestGoodsInfo> specs) {
        // Keeps the caller's list itself, so later edits to it change the request, and null
        // removes the empty default.
        this.specs = specs;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        // Overwrites the default of 1; the value is stored as given, with no range check.
        this.use_coupon_flag = use_coupon_flag;
    }

    public void setUser_goods_limit(int user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }

}
