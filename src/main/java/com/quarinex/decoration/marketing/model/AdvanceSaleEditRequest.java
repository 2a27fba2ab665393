/*
 * Holds a flat set of names, prices, times, limits and int flags as a BaseModel, each behind a
 * getter and setter with no checks. Several fields start non-zero or non-null, so an object built
 * with no setter calls already has activity_type 3, use_coupon_flag 1, empty cover_img and specs
 * lists and a fresh ExtendBean. Setters keep the given references, and getters return the held
 * lists, so a change made through either one affects this object.
 */
package com.quarinex.decoration.marketing.model;

import material.BaseModel;

import java.util.ArrayList;

public class AdvanceSaleEditRequest implements BaseModel {

    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();
    /**
     * Starts at 3, the same default AdvanceSaleRequest uses.
     */
    private int activity_type = 3;
    /**
     * Created here, so getExtend returns non-null unless setExtend(null) was called.
     */
    private ExtendBean extend = new ExtendBean();
    private long end_time;
    /**
     * floor_price and original_price are long, while goods_num and user_goods_limit are int.
     */
    private long floor_price;
    private String goods_name;
    private int goods_num;
    private long original_price;
    /**
     * Empty by default; items added through getSpecs() go into this same list.
     */
    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();
    private long start_time;
    private int user_goods_limit;
    /**
     * Has no default and stays null until setToken is called.
     */
    private String token;
    private int type;
    private int display;
    /**
     * Defaults to 1, while type and display default to 0.
     */
    private int use_coupon_flag = 1;

    public ArrayList<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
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

    public int getUser_goods_limit() {
        return user_goods_limit;
    }

    public void setUser_goods_limit(int user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

}
