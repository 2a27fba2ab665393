/*
 * Holds the settings of one goods activity as a mutable bean. The constructor fills the three list
 * fields with empty ArrayLists and gives six integer fields fixed starting values, and callers
 * then adjust fields through the getters and setters. Each accessor reads or writes its field
 * directly with no validation. The list setters store the caller's list reference, so later
 * changes to that list show up here. Only getExtend differs: it creates and stores an ExtendBean
 * the first time it finds the field null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class TemaiRequest implements BaseModel {
    private String activity_key;
    private int activity_type;
    /**
     * Made non-null by the constructor; it becomes null only if setCover_img(null) is called.
     */
    private ArrayList<CoverImgBean> cover_img;
    private int delivery_type;
    private String dialog_goods_name;
    private int display;
    private long duration;
    private long end_time;
    /**
     * Left null by the constructor; read it through getExtend so that it is created on demand.
     */
    private ExtendBean extend;
    /**
     * Holds the same element type as specs, but the two are separate lists that the class never
     * links or syncs.
     */
    private ArrayList<RequestGoodsInfo> goods;
    private String goods_name;
    private int refund_flag;
    private String rel_goods_img;
    private String rel_goods_name;
    private int service_type;
    private ArrayList<RequestGoodsInfo> specs;
    private long start_time;
    private int type;
    private int use_coupon_flag;
    private int user_goods_limit;

    public String getActivity_key() {
        return activity_key;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public ArrayList<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getDialog_goods_name() {
        return dialog_goods_name;
    }

    public int getDisplay() {
        return display;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public ExtendBean getExtend() {
        // Lazy creation: the first call on a null field stores a new ExtendBean, so later calls
        // and edits to the returned object all reach the same instance. After setExtend(null), the
        // next call builds a fresh one again.
        if (extend == null) {
            extend = new ExtendBean();
        }
        return extend;
    }

    public ArrayList<RequestGoodsInfo> getGoods() {
        return goods;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getRefund_flag() {
        return refund_flag;
    }

    public String getRel_goods_img() {
        return rel_goods_img;
    }

    public String getRel_goods_name() {
        return rel_goods_name;
    }

    public int getService_type() {
        return service_type;
    }

    public ArrayList<RequestGoodsInfo> getSpecs() {
        return specs;
    }

    public long getStart_time() {
        return start_time;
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

    public void setActivity_key(String activity_key) {
        this.activity_key = activity_key;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    /**
     * Stores the given list itself, not a copy; passing null replaces the constructor's empty
     * list, and getCover_img then returns null.
     */
    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDialog_goods_name(String dialog_goods_name) {
        this.dialog_goods_name = dialog_goods_name;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    /**
     * Stores the caller's list reference; later adds or removes on that list change this request,
     * and null makes getGoods return null.
     */
    public void setGoods(ArrayList<RequestGoodsInfo> goods) {
        this.goods = goods;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
    }

    public void setRel_goods_img(String rel_goods_img) {
        this.rel_goods_img = rel_goods_img;
    }

    public void setRel_goods_name(String rel_goods_name) {
        this.rel_goods_name = rel_goods_name;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setSpecs(ArrayList<RequestGoodsInfo> specs) {
        this.specs = specs;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public void setUser_goods_limit(int user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }

    /**
     * Fields not set here keep Java defaults: the strings and extend are null, and duration,
     * start_time, end_time, refund_flag and user_goods_limit are 0.
     */
    public TemaiRequest() {
        this.goods = new ArrayList<>();
        this.specs = new ArrayList<>();
        // Starting codes that a caller's setter can override; nothing here checks them against a
        // range.
        this.activity_type = 2;
        this.type = 1;
        this.display = 1;
        this.service_type = 2;
        this.delivery_type = 1;
        this.use_coupon_flag = 1;
        this.cover_img = new ArrayList<>();
    }
}
