/*
 * Holds the parameters for creating or editing a flash-sale style activity: timing, goods names
 * and images, per-user limit, cover images, goods and spec lists, and a set of integer flags.
 * Callers fill it through setters and read it back through getters; no field is checked or derived
 * from another. Several flags start at fixed defaults, and the lists start empty. The extension
 * object is created lazily on first read, so getExtend never returns null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class SecKillRequest implements BaseModel {

    private long duration;
    private long end_time;
    private String goods_name;
    private String rel_goods_img;
    private String rel_goods_name;
    private long start_time;
    private String dialog_goods_name;
    private int user_goods_limit;
    private ExtendBean extend;
    /**
     * Both lists start empty, so getGoods and getSpecs return a usable list until a setter
     * replaces it; a setter given null makes the matching getter return null.
     */
    private ArrayList<RequestGoodsInfo> goods = new ArrayList<>();
    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();
    /**
     * These flags start at non-zero defaults, so a request built without calling their setters
     * still carries them; activity_type starts at 1 here, whereas TemaiEditRequest starts it at 2.
     */
    private int activity_type = 1;
    private int type = 1;
    private int display = 1;
    private int service_type = 2;
    private int delivery_type = 1;
    private int use_coupon_flag = 1;

    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();

    /**
     * refund_flag and activity_key have no defaults, so they stay 0 and null until set.
     */
    private int refund_flag;
    private String activity_key;

    public String getActivity_key() {
        return activity_key;
    }

    public void setActivity_key(String activity_key) {
        this.activity_key = activity_key;
    }

    public int getRefund_flag() {
        return refund_flag;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
    }

    public ArrayList<RequestGoodsInfo> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<RequestGoodsInfo> goods) {
        this.goods = goods;
    }


    public ArrayList<RequestGoodsInfo> getSpecs() {
        return specs;
    }

    public void setSpecs(ArrayList<RequestGoodsInfo> specs) {
        this.specs = specs;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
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

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getDialog_goods_name() {
        return dialog_goods_name;
    }

    public void setDialog_goods_name(String dialog_goods_name) {
        this.dialog_goods_name = dialog_goods_name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getRel_goods_img() {
        return rel_goods_img;
    }

    public void setRel_goods_img(String rel_goods_img) {
        this.rel_goods_img = rel_goods_img;
    }

    public String getRel_goods_name() {
        return rel_goods_name;
    }

    public void setRel_goods_name(String rel_goods_name) {
        this.rel_goods_name = rel_goods_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public ArrayList<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * Creates an empty ExtendBean on first access and keeps it, so callers can write into
     * getExtend() directly; after setExtend(null), the next call creates a fresh empty one.
     */
    public ExtendBean getExtend() {
        if (extend == null) {
            extend = new ExtendBean();
        }
        return extend;
    }

    /**
     * The bean passed in is stored as given and is not copied, so later changes made through the
     * caller's reference show up here.
     */
    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }


}
