/*
 * Gathers extra settings in one mutable object: a buy time window, several int prices and amounts,
 * SKU identifiers, lists of store entries, tags and CouponInRequestInfo tickets, and nested
 * RecommendData and InviteData. Its only logic is in getShare_key_type, which remaps two stored
 * values on read, so that getter does not always return what the setter stored.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class ExtendBean implements BaseModel {
    private boolean share_key_enable;
    /**
     * Defaults to 5, which passes through getShare_key_type unchanged.
     */
    private int share_key_type = 5;
    private String ad_desc;
    /**
     * buy_start_time and buy_end_time are longs, and nothing checks that the start comes before
     * the end.
     */
    private long buy_end_time;
    private long buy_start_time;
    private int com;
    private int deposit_price;
    private String desc;
    private int enrol_amount;
    private String goods_detail;
    private int inflation_price;
    private int recruit_amount;
    private String skuId;
    private String sku_name;
    /**
     * The three lists start empty rather than null, and their getters return the stored list
     * itself, so edits through a returned list change this object; a setter can replace a list
     * with null.
     */
    private ArrayList<String> store_list = new ArrayList<>();
    private ArrayList<CouponInRequestInfo> ticket_list = new ArrayList<>();
    private ArrayList<TagDataBean> tag_data = new ArrayList<>();
    /**
     * recommend_data and invite_data stay null until they are set.
     */
    private RecommendData recommend_data;
    private InviteData invite_data;
    public String getAd_desc() {
        return ad_desc;
    }

    public long getBuy_end_time() {
        return buy_end_time;
    }

    public long getBuy_start_time() {
        return buy_start_time;
    }

    public int getCom() {
        return com;
    }

    public int getDeposit_price() {
        return deposit_price;
    }

    public String getDesc() {
        return desc;
    }

    public int getEnrol_amount() {
        return enrol_amount;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public int getInflation_price() {
        return inflation_price;
    }

    public int getRecruit_amount() {
        return recruit_amount;
    }

    public int getShare_key_type() {
        // Maps 2 to 5 and 3 to 4, and returns any other value as stored. For example, setting 2
        // reads back 5, setting 3 reads back 4 and setting 7 reads back 7. Because a stored 2 and
        // a stored 5 read the same, the getter cannot tell which of the two was set.
        return share_key_type == 2 ? 5 : (share_key_type == 3 ? 4 : share_key_type);
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSku_name() {
        return sku_name;
    }

    public ArrayList<String> getStore_list() {
        return store_list;
    }

    public ArrayList<TagDataBean> getTag_data() {
        return tag_data;
    }

    public ArrayList<CouponInRequestInfo> getTicket_list() {
        return ticket_list;
    }

    public boolean isShare_key_enable() {
        return share_key_enable;
    }

    public void setAd_desc(String ad_desc) {
        this.ad_desc = ad_desc;
    }

    public void setBuy_end_time(long buy_end_time) {
        this.buy_end_time = buy_end_time;
    }

    public void setBuy_start_time(long buy_start_time) {
        this.buy_start_time = buy_start_time;
    }

    public void setCom(int com) {
        this.com = com;
    }

    public void setDeposit_price(int deposit_price) {
        this.deposit_price = deposit_price;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnrol_amount(int enrol_amount) {
        this.enrol_amount = enrol_amount;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public void setInflation_price(int inflation_price) {
        this.inflation_price = inflation_price;
    }

    public void setRecruit_amount(int recruit_amount) {
        this.recruit_amount = recruit_amount;
    }

    public void setShare_key_enable(boolean share_key_enable) {
        this.share_key_enable = share_key_enable;
    }

    /**
     * Stores the raw value with no mapping; the remap happens only when getShare_key_type reads
     * it.
     */
    public void setShare_key_type(int share_key_type) {
        this.share_key_type = share_key_type;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setStore_list(ArrayList<String> store_list) {
        this.store_list = store_list;
    }

    public void setTag_data(ArrayList<TagDataBean> tag_data) {
        this.tag_data = tag_data;
    }

    public void setTicket_list(ArrayList<CouponInRequestInfo> ticket_list) {
        this.ticket_list = ticket_list;
    }

    public RecommendData getRecommend_data() {
        return recommend_data;
    }

    public void setRecommend_data(RecommendData recommend_data) {
        this.recommend_data = recommend_data;
    }

    public InviteData getInvite_data() {
        return invite_data;
    }

    public void setInvite_data(InviteData invite_data) {
        this.invite_data = invite_data;
    }


}
