/*
 * Goods specification used in requests: barcode, descriptions, name, quantity, a sku id, two long
 * prices and two lists, one of CoverImgBean and one of SpecsGroup. Both lists start empty, so a
 * fresh instance returns non-null lists until a setter replaces them with null. The class does no
 * checks; for example the deal price may exceed the original price and the quantity may be
 * negative.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class RequestGoodsInfo implements BaseModel{
    private String bar_code;
    private String desc;
    /**
     * Stored as a long, so prices are whole numbers with no fractional part here.
     */
    private long floor_price; //成交价
    private long original_price;//原价
    private String sku_id;
    private String ad_desc;//广告词
    private String goods_detail;//商品详情
    private String goods_name;
    private int goods_num;  //数量
    /**
     * Starts as an empty list, so callers may add images right away without a null check.
     */
    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();  //商品主图
    private ArrayList<SpecsGroup> spec_group = new ArrayList<>();


    public String getAd_desc() {
        return ad_desc;
    }

    public String getBar_code() {
        return bar_code;
    }

    public ArrayList<CoverImgBean> getCover_img() {
        // Returns the live list, not a copy; adding to it changes this object directly.
        return cover_img;
    }

    public String getDesc() {
        return desc;
    }

    public long getFloor_price() {
        return floor_price;
    }

    public String getGoods_detail() {
        return goods_detail;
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

    public String getSku_id() {
        return sku_id;
    }

    public ArrayList<SpecsGroup> getSpec_group() {
        // Returns the live list, so changes by the caller show up on this object.
        return spec_group;
    }

    public void setAd_desc(String ad_desc) {
        this.ad_desc = ad_desc;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        // Stores the given list itself; later changes to it by the caller are seen here, and
        // passing null removes the empty-list default.
        this.cover_img = cover_img;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFloor_price(long floor_price) {
        this.floor_price = floor_price;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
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

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSpec_group(ArrayList<SpecsGroup> spec_group) {
        // Same as setCover_img: the reference is kept as given, null included.
        this.spec_group = spec_group;
    }
}
