/*
 * Bundles activity settings into one BaseModel: two pairs of time windows plus an overall start
 * and end, names, an image address, goods and SKU lists, and several int flags. Most accessors
 * only store and return values. getExtend is the exception: it creates its object on first read.
 * Several fields have non-zero defaults, so a newly built request already carries these values
 * before any setter runs.
 */
package com.quarinex.decoration.marketing.model;

import material.BaseModel;

import java.util.ArrayList;

public class AdvanceSaleRequest implements BaseModel {

    private String activity_key;  //活动关联
    private int activity_type = 3;   //营销活动类型

    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();
    private String dialog_goods_name;  //弹窗商品名

    private long due_end_time;  //预售活动尾款截止时间
    private long due_start_time;  //预售活动尾款开始时间
    /**
     * Long here but int in AdvanceSaleResponse, so copying a value across needs a narrowing cast.
     */
    private long duration;   //尾款支付时长
    private long end_time;   //营销活动结束时间
    /**
     * Left null at construction, unlike in the edit request; getExtend fills it in on first read.
     */
    private ExtendBean extend;
    /**
     * goods and specs are two separate lists of the same RequestGoodsInfo type; filling one leaves
     * the other empty.
     */
    private ArrayList<RequestGoodsInfo> goods = new ArrayList<>();   //营销活动商品列表
    private String goods_name;   //商品名
    private long pre_end_time;  //预售活动预付截止时间
    private long pre_start_time;  //预售活动预付开始时间
    private int refund_flag;  //退款
    private String rel_goods_img;  //需关联的商品图片地址
    private String rel_goods_name;  //需关联的商品名
    private long start_time;  //营销活动开始时间
    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();   //sku列表
    /**
     * Non-zero defaults: display, use_coupon_flag and type start at 1, service_type at 2,
     * activity_type at 3; user_goods_limit stays 0.
     */
    private int display = 1;
    private int service_type = 2;
    private int use_coupon_flag = 1;
    private int user_goods_limit;
    private int type = 1;

    public String getActivity_key() {
        return activity_key;
    }

    public void setActivity_key(String activity_key) {
        this.activity_key = activity_key;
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

    public String getDialog_goods_name() {
        return dialog_goods_name;
    }

    public void setDialog_goods_name(String dialog_goods_name) {
        this.dialog_goods_name = dialog_goods_name;
    }

    public long getDue_end_time() {
        return due_end_time;
    }

    public void setDue_end_time(long due_end_time) {
        this.due_end_time = due_end_time;
    }

    public long getDue_start_time() {
        return due_start_time;
    }

    public void setDue_start_time(long due_start_time) {
        this.due_start_time = due_start_time;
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

    /**
     * Creates and stores an ExtendBean the first time it finds the field null, then returns that
     * same instance on later calls. After setExtend(null), the next call creates a new, empty one.
     * Code that reads the field without going through this method sees null until the first call.
     */
    public ExtendBean getExtend() {

        if (extend == null) {
            extend = new ExtendBean();
        }

        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    /**
     * Returns the held list itself, so adding to the result changes the request.
     */
    public ArrayList<RequestGoodsInfo> getGoods() {
        return goods;
    }

    /**
     * Stores the given list by assignment; passing null makes getGoods return null.
     */
    public void setGoods(ArrayList<RequestGoodsInfo> goods) {
        this.goods = goods;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public long getPre_end_time() {
        return pre_end_time;
    }

    public void setPre_end_time(long pre_end_time) {
        this.pre_end_time = pre_end_time;
    }

    public long getPre_start_time() {
        return pre_start_time;
    }

    public void setPre_start_time(long pre_start_time) {
        this.pre_start_time = pre_start_time;
    }

    public int getRefund_flag() {
        return refund_flag;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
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

    public ArrayList<RequestGoodsInfo> getSpecs() {
        return specs;
    }

    public void setSpecs(ArrayList<RequestGoodsInfo> specs) {
        this.specs = specs;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
