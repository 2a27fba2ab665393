/*
 * Carries the extra settings attached to a vote: an optional background music entry, a coupon
 * list, a store list and a notice text. It also holds a nested store record with a code and a
 * name. The constructor starts both lists empty, while bg_music_link and submit_notice stay null
 * until they are set.
 */
package com.quarinex.decoration.marketing.model;

import com.quarinex.material.model.MusicInfo;

import base.BaseModel;

import java.util.ArrayList;

public class VoteExtend implements BaseModel {
    /**
     * Null until setBg_music_link is called; no default is built.
     */
    private MusicInfo bg_music_link;
    private ArrayList<CouponInRequestInfo> coupon_list;
    private ArrayList<VoteShopInfo> store_list;
    private String submit_notice;

    public MusicInfo getBg_music_link() {
        return this.bg_music_link;
    }

    public ArrayList<CouponInRequestInfo> getCoupon_list() {
        return this.coupon_list;
    }

    public ArrayList<VoteShopInfo> getStore_list() {
        return this.store_list;
    }

    public String getSubmit_notice() {
        return this.submit_notice;
    }

    public void setBg_music_link(MusicInfo bg_music_link) {
        this.bg_music_link = bg_music_link;
    }

    public void setCoupon_list(ArrayList<CouponInRequestInfo> coupon_list) {
        this.coupon_list = coupon_list;
    }

    /**
     * Keeps the caller's list reference, so passing null here makes getStore_list return null.
     */
    public void setStore_list(ArrayList<VoteShopInfo> store_list) {
        this.store_list = store_list;
    }

    public void setSubmit_notice(String submit_notice) {
        this.submit_notice = submit_notice;
    }

    public VoteExtend() {
        this.store_list = new ArrayList<>();
        this.coupon_list = new ArrayList<>();
    }

    /**
     * Static nested, so it can be created without an enclosing VoteExtend; its two strings have no
     * defaults and no checks.
     */
    public static class VoteShopInfo implements BaseModel {
        private String store_code;
        private String store_name;

        public String getStore_code() {
            return this.store_code;
        }

        public String getStore_name() {
            return this.store_name;
        }

        public void setStore_code(String store_code) {
            this.store_code = store_code;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}
