/*
 * Holds the parameters for editing a special-price activity: token, name, floor and original
 * price, timing, stock count, per-user limit, display and type flags, cover images, extension bean
 * and spec list. It is a plain setter and getter model with no validation or derived values.
 * Compared with SecKillRequest it carries a token and prices, starts activity_type at 2 instead of
 * 1, and creates its extension bean eagerly.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class TemaiEditRequest implements BaseModel {

    private String token;
    private String goods_name;
    /**
     * Prices are whole longs; nothing here checks that floor_price is below original_price.
     */
    private long floor_price;
    private long start_time;
    private long end_time;
    private long original_price;
    private int goods_num;
    private int user_goods_limit;
    /**
     * display and type have no initializer and so default to 0, unlike SecKillRequest where both
     * start at 1.
     */
    private int display;
    private int type;
    /**
     * Defaults to 2, so a request that never calls setActivity_type still sends 2.
     */
    private int activity_type = 2;
    private int delivery_type = 1;
    /**
     * Lists and the extension bean start non-null, so callers can add to them directly; a setter
     * given null makes the matching getter return null.
     */
    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();
    private ExtendBean extend = new ExtendBean();
    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();
    private int use_coupon_flag = 1;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public ArrayList<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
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

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public ArrayList<RequestGoodsInfo> getSpecs() {
        return specs;
    }

    public void setSpecs(ArrayList<RequestGoodsInfo> specs) {
        this.specs = specs;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public int getUser_goods_limit() {
        return user_goods_limit;
    }

    public void setUser_goods_limit(int user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }
}
