/*
 * Holds the data returned for one goods activity. It repeats many of TemaiRequest's settings and
 * adds record data such as ids, timestamps, prices, counts and a status. State is set up by field
 * initializers rather than a constructor: the three lists and extend start as empty objects,
 * delivery_type and use_coupon_flag start at 1, and every other field starts at zero or null. Each
 * getter returns its field as it is, and each setter overwrites it with no checks and no copying
 * of lists or nested objects.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class TemaiResponse implements BaseModel {
    private long created_at;
    /**
     * Set at declaration, so a fresh instance never returns null here; only setCover_img(null) can
     * make it null.
     */
    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();
    private int delivery_type = 1;
    private int display;
    /**
     * Held as an int, while TemaiRequest keeps duration as a long. Moving a request value across
     * therefore needs an explicit cast, and that cast drops any bits above the int range.
     */
    private int duration;
    private long end_time;
    /**
     * Unlike TemaiRequest, getExtend does not recreate this object on demand, so after
     * setExtend(null) the getter returns null.
     */
    private ExtendBean extend = new ExtendBean();
    /**
     * Both prices are whole-number longs; the class does no arithmetic on them and keeps no rule
     * relating floor_price to original_price.
     */
    private long floor_price;
    private String goods_name;
    private int goods_num;
    private String id;
    private int mode;
    private long original_price;
    private String parent_id;
    private int refund_flag;
    /**
     * Stored as given; nothing in this class derives it from start_time, end_time or the current
     * time.
     */
    private long remaining_time;
    private long slot_time;
    /**
     * Same element type as specs, but a separate list; each setter replaces only its own list.
     */
    private ArrayList<RequestGoodsInfo> spec_group = new ArrayList<>();
    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();
    private long start_time;
    private int status;
    private int success_count;
    private String tenant_id;
    private String token;
    private int type;
    private String uid;
    private long updated_at;
    private int use_coupon_flag = 1;
    private int user_count;
    private int user_goods_limit;

    /**
     * Returns the live list, so adding to it changes this object's state.
     */
    public ArrayList<CoverImgBean> getCover_img() {
        return this.cover_img;
    }

    public long getCreated_at() {
        return this.created_at;
    }

    public int getDelivery_type() {
        return this.delivery_type;
    }

    public int getDisplay() {
        return this.display;
    }

    public int getDuration() {
        return this.duration;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    /**
     * Returns the field as it is: the initializer's ExtendBean, whatever was last set, or null.
     */
    public ExtendBean getExtend() {
        return this.extend;
    }

    public long getFloor_price() {
        return this.floor_price;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public int getGoods_num() {
        return this.goods_num;
    }

    public String getId() {
        return this.id;
    }

    public int getMode() {
        return this.mode;
    }

    public long getOriginal_price() {
        return this.original_price;
    }

    public String getParent_id() {
        return this.parent_id;
    }

    public int getRefund_flag() {
        return this.refund_flag;
    }

    public long getRemaining_time() {
        return this.remaining_time;
    }

    public long getSlot_time() {
        return this.slot_time;
    }

    public ArrayList<RequestGoodsInfo> getSpec_group() {
        return this.spec_group;
    }

    public ArrayList<RequestGoodsInfo> getSpecs() {
        return this.specs;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public int getStatus() {
        return this.status;
    }

    public int getSuccess_count() {
        return this.success_count;
    }

    public String getTenant_id() {
        return this.tenant_id;
    }

    public String getToken() {
        return this.token;
    }

    public int getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public long getUpdated_at() {
        return this.updated_at;
    }

    public int getUse_coupon_flag() {
        return this.use_coupon_flag;
    }

    public int getUser_count() {
        return this.user_count;
    }

    public int getUser_goods_limit() {
        return this.user_goods_limit;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    /**
     * Takes an int to match the field; a long from TemaiRequest.getDuration must be cast before it
     * is passed.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setExtend(ExtendBean extend) {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
    }

    public void setRemaining_time(long remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setSlot_time(long slot_time) {
        this.slot_time = slot_time;
    }

    public void setSpec_group(ArrayList<RequestGoodsInfo> spec_group) {
        this.spec_group = spec_group;
    }

    /**
     * Keeps the caller's reference rather than a copy; null here makes getSpecs return null.
     */
    public void setSpecs(ArrayList<RequestGoodsInfo> specs) {
        this.specs = specs;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Accepts any int; this class keeps no list of allowed status values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public void setUser_goods_limit(int user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }
}
