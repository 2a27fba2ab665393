/*
 * Repeats the request models' fields and adds ids, timestamps, a status, counters and a mode, all
 * in one BaseModel with plain accessors. The lists and extend start non-null, and use_coupon_flag
 * starts at 1. Every other field starts at Java's default of 0 or null until a setter runs.
 * Nothing ties the fields together, so nothing here keeps start_time before end_time or
 * deposit_price within original_price.
 */
package com.quarinex.decoration.marketing.model;

import material.BaseModel;

import java.util.ArrayList;

public class AdvanceSaleResponse implements BaseModel {
    /**
     * cover_img, spec_group and specs begin as empty lists, so getters on a fresh object return
     * empty lists unless a setter was given null.
     */
    private ArrayList<CoverImgBean> cover_img = new ArrayList<>();
    /**
     * created_at and updated_at change only through their setters; nothing here updates them on
     * its own.
     */
    private long created_at;
    /**
     * deposit_price and inflation_price are int while floor_price and original_price are long, so
     * arithmetic that mixes them widens to long.
     */
    private int deposit_price;  //活动定金
    private int display;
    private long due_end_time;  //预售活动尾款截止时间
    private long due_start_time;  //预售活动尾款开始时间
    /**
     * Int here, though AdvanceSaleRequest keeps duration as long; a cast from a request value
     * wraps anything above 2147483647.
     */
    private int duration;  //尾款支付时长
    private long end_time;  //营销活动结束时间
    /**
     * Created here, but getExtend has no lazy fallback, so unlike AdvanceSaleRequest.getExtend it
     * returns null after setExtend(null).
     */
    private ExtendBean extend = new ExtendBean();
    private long floor_price;
    private String goods_name;   //商品名
    private int goods_num;
    /**
     * id, parent_id, tenant_id, uid and token are plain strings that stay null until set.
     */
    private String id;
    private int inflation_price;  //单件膨胀金额
    private long original_price;
    private String parent_id;
    private long pre_end_time;  //预售活动预付截止时间
    private long pre_start_time;  //预售活动预付开始时间
    private int refund_flag;  //退款
    /**
     * remaining_time, slot_time and the other time fields are plain longs, and no unit conversion
     * happens here.
     */
    private long remaining_time;  //剩余时间
    private long slot_time;
    /**
     * spec_group and specs are separate RequestGoodsInfo lists; nothing keeps their contents in
     * step.
     */
    private ArrayList<RequestGoodsInfo> spec_group = new ArrayList<>();
    private ArrayList<RequestGoodsInfo> specs = new ArrayList<>();   //sku列表
    private long start_time;  //营销活动开始时间
    /**
     * status, mode and type are bare ints; this class defines no constants or checks for their
     * values.
     */
    private int status;  //营销活动状态
    /**
     * success_count and user_count are stored as given; nothing here relates one to the other.
     */
    private int success_count;
    private String tenant_id;
    private String token;
    private String uid;
    private long updated_at;
    private int user_count;
    private int user_goods_limit;
    /**
     * The only scalar field with a non-zero default, 1, as in both request classes.
     */
    private int use_coupon_flag = 1;
    private int type;

    private int mode;


    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the live list, so edits through it change this response.
     */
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

    public int getDeposit_price() {
        return deposit_price;
    }

    public void setDeposit_price(int deposit_price) {
        this.deposit_price = deposit_price;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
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

    public int getDuration() {
        return duration;
    }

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

    public int getInflation_price() {
        return inflation_price;
    }

    public void setInflation_price(int inflation_price) {
        this.inflation_price = inflation_price;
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

    public long getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(long remaining_time) {
        this.remaining_time = remaining_time;
    }

    public long getSlot_time() {
        return slot_time;
    }

    public void setSlot_time(long slot_time) {
        this.slot_time = slot_time;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<RequestGoodsInfo> getSpec_group() {
        return spec_group;
    }

    public void setSpec_group(ArrayList<RequestGoodsInfo> spec_group) {
        this.spec_group = spec_group;
    }

    /**
     * Returns the held list itself, so callers share it with this object.
     */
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

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
