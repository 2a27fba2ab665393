/*
 * Holds a flash-sale style activity as it comes back: identifiers, tenant and owner ids, token,
 * prices, stock and success counts, timing values, status, spec lists and integer flags. Every
 * value is plain state set through setters. No field is computed from another, so remaining_time
 * and slot_time hold only what was set and are not derived from start_time and end_time. Its spec
 * and cover image lists, and its extension bean, start non-null, which lets readers skip null
 * checks until a setter replaces them.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class SecKillResponse implements BaseModel {

    /**
     * Starts as an empty list, so getCover_img returns an iterable list unless setCover_img was
     * given null.
     */
    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();
    private long created_at;

    /**
     * Prices are whole longs with no fractional part, so any unit conversion happens outside this
     * class.
     */
    private long floor_price;
    private long original_price;
    private String goods_name;
    private int goods_num;
    private String id;
    private String parent_id;
    private int refund_flag;
    private long remaining_time;
    /**
     * spec_group and specs are separate lists of the same element type; setting one leaves the
     * other unchanged.
     */
    private ArrayList<RequestGoodsInfo> spec_group = new ArrayList<>();
    private long start_time;
    private int status;
    private int success_count;
    private String tenant_id;
    private String token;
    private int type;
    private String uid;
    private long updated_at;
    private int user_goods_limit;

    /**
     * Created eagerly, unlike SecKillRequest which creates its bean lazily; setExtend(null) leaves
     * getExtend returning null here, because no lazy re-creation exists.
     */
    private ExtendBean extend = new ExtendBean();

    /**
     * Stored as an int, while SecKillRequest keeps duration as a long, so copying a request's
     * duration into this field needs an explicit narrowing cast.
     */
    private int duration;
    private long end_time;
    private int user_count;
    /**
     * These defaults match those of SecKillRequest, but display and type default to 0 here rather
     * than 1.
     */
    private int service_type = 2;
    private int delivery_type = 1;
    private long slot_time;
    private int display;

    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();
    private int use_coupon_flag = 1;

    public ArrayList<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public void setCover_img(ArrayList<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Accepts an int, so a long value from a request must be cast before it is passed in.
     */
    public void setDuration(int duration) {
        this.duration = duration;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getRefund_flag() {
        return refund_flag;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
    }

    public long getRemaining_time() {
        return remaining_time;
    }

    /**
     * Stored as given; nothing here keeps it consistent with end_time as time passes.
     */
    public void setRemaining_time(long remaining_time) {
        this.remaining_time = remaining_time;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public long getSlot_time() {
        return slot_time;
    }

    public void setSlot_time(long slot_time) {
        this.slot_time = slot_time;
    }

    public ArrayList<RequestGoodsInfo> getSpec_group() {
        return spec_group;
    }

    public void setSpec_group(ArrayList<RequestGoodsInfo> spec_group) {
        this.spec_group = spec_group;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getUser_goods_limit() {
        return user_goods_limit;
    }

    public void setUser_goods_limit(int user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }
}
