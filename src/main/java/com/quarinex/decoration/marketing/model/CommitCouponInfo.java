/*
 * Holds one coupon batch as plain mutable state, with one getter and one setter per field. There
 * is no validation and no derived value, so a getter returns exactly what its setter last stored.
 * Every numeric field is an int, including the time fields, while CouponDetailsInfo keeps its
 * times as long and its type as a String.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class CommitCouponInfo implements BaseModel {
    /** 优惠券类型 */
    private int c_type;
    /** 券面额 */
    private int c_amt;
    /**
     * Like every int field here, this defaults to 0 until set, so an unset value cannot be told
     * apart from an explicit zero.
     */
    private int c_delaytime;
    /** 券名称 */
    private String c_name;
    /**
     * Kept as a single String rather than a list, and the class does no splitting or parsing of
     * it; the same holds for c_rangestore.
     */
    private String c_rangegoods;
    /**
     * Nothing here ties this value to c_rangegoods or c_rangestore, so a caller setting one must
     * keep the others consistent.
     */
    private int c_rangetype;
    /** 创建者 */
    private String c_creater;
    /**
     * An int holds at most 2147483647, which fits a count of seconds since the epoch but not a
     * count of milliseconds; the same limit applies to c_starttime and c_endtime.
     */
    private int c_sendendtime;
    /**
     * The String fields are null until set, and the getters return null rather than an empty
     * string in that case.
     */
    private String c_coupondesc;
    private String c_iconurl;
    /** 使用门槛 */
    private int c_saleamt;
    /** 有效期截止时间戳 */
    private int c_endtime;
    /**
     * Stored as given, with no parsing, like c_rangegoods.
     */
    private String c_rangestore;
    /** 是否可以领取 */
    private int c_canreceive;
    /** 结算方式 */
    private int c_iscash;
    /**
     * No check here keeps c_starttime before c_endtime or c_sendendtime, so an inverted range is
     * stored without complaint.
     */
    private int c_starttime;
    /** 有效时长 */
    private int c_validtime;
    /** 限领 */
    private int c_limitnum;
    /** 发行量 */
    private int c_issuenum;
    /**
     * An int that defaults to 0, matching the int type of the same field in CouponDetailsInfo.
     */
    private int c_canshare;

    /**
     * 优惠券类型
     * @return
     */
    public int getC_type() {
        return c_type;
    }

    /**
     * 优惠券类型
     * @param c_type
     */
    public void setC_type(int c_type) {
        this.c_type = c_type;
    }

    /**
     * 券面额
     * @return
     */
    public int getC_amt() {
        return c_amt;
    }

    /**
     * 券面额
     * @param c_amt
     */
    public void setC_amt(int c_amt) {
        this.c_amt = c_amt;
    }

    public int getC_delaytime() {
        return c_delaytime;
    }

    public void setC_delaytime(int c_delaytime) {
        this.c_delaytime = c_delaytime;
    }

    /**
     * 券名称
     * @return
     */
    public String getC_name() {
        return c_name;
    }

    /**
     * 券名称
     * @param c_name
     */
    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getC_rangegoods() {
        return c_rangegoods;
    }

    public void setC_rangegoods(String c_rangegoods) {
        this.c_rangegoods = c_rangegoods;
    }

    public int getC_rangetype() {
        return c_rangetype;
    }

    public void setC_rangetype(int c_rangetype) {
        this.c_rangetype = c_rangetype;
    }

    /**
     * 创建者
     * @return
     */
    public String getC_creater() {
        return c_creater;
    }

    /**
     * 创建者
     * @param c_creater
     */
    public void setC_creater(String c_creater) {
        this.c_creater = c_creater;
    }

    public int getC_sendendtime() {
        return c_sendendtime;
    }

    public void setC_sendendtime(int c_sendendtime) {
        this.c_sendendtime = c_sendendtime;
    }

    public String getC_coupondesc() {
        return c_coupondesc;
    }

    public void setC_coupondesc(String c_coupondesc) {
        this.c_coupondesc = c_coupondesc;
    }

    public String getC_iconurl() {
        return c_iconurl;
    }

    public void setC_iconurl(String c_iconurl) {
        this.c_iconurl = c_iconurl;
    }

    /**
     * 使用门槛
     * @return
     */
    public int getC_saleamt() {
        return c_saleamt;
    }

    /**
     * 使用门槛
     * @param c_saleamt
     */
    public void setC_saleamt(int c_saleamt) {
        this.c_saleamt = c_saleamt;
    }

    /**
     * 有效期截止时间戳
     * @return
     */
    public int getC_endtime() {
        return c_endtime;
    }

    /**
     * 有效期截止时间戳
     * @param c_endtime
     */
    public void setC_endtime(int c_endtime) {
        this.c_endtime = c_endtime;
    }

    public String getC_rangestore() {
        return c_rangestore;
    }

    public void setC_rangestore(String c_rangestore) {
        this.c_rangestore = c_rangestore;
    }

    /**
     * 是否可以领取
     * @return
     */
    public int getC_canreceive() {
        return c_canreceive;
    }

    /**
     * 是否可以领取
     * @param c_canreceive
     */
    public void setC_canreceive(int c_canreceive) {
        this.c_canreceive = c_canreceive;
    }

    /**
     * 结算方式
     * @return
     */
    public int getC_iscash() {
        return c_iscash;
    }

    /**
     * 结算方式
     * @param c_iscash
     */
    public void setC_iscash(int c_iscash) {
        this.c_iscash = c_iscash;
    }

    public int getC_starttime() {
        return c_starttime;
    }

    public void setC_starttime(int c_starttime) {
        this.c_starttime = c_starttime;
    }

    /**
     * 有效时长
     * @return
     */
    public int getC_validtime() {
        return c_validtime;
    }

    /**
     * 有效时长
     * @param c_validtime
     */
    public void setC_validtime(int c_validtime) {
        // Stored as given; nothing here combines it with c_starttime or c_endtime to compute an
        // end time.
        this.c_validtime = c_validtime;
    }

    /**
     * 限领
     * @return
     */
    public int getC_limitnum() {
        return c_limitnum;
    }

    /**
     * 限领
     * @param c_limitnum
     */
    public void setC_limitnum(int c_limitnum) {
        this.c_limitnum = c_limitnum;
    }

    /**发行量
     * @return
     */
    public int getC_issuenum() {
        return c_issuenum;
    }

    /**发行量
     * @param c_issuenum
     */
    public void setC_issuenum(int c_issuenum) {
        this.c_issuenum = c_issuenum;
    }

    public int getC_canshare() {
        return c_canshare;
    }

    public void setC_canshare(int c_canshare) {
        this.c_canshare = c_canshare;
    }
}
