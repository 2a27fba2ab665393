/*
 * Describes one coupon batch, with its counts, times and store, and can be passed between Android
 * components through a Parcel. writeToParcel and the Parcel constructor move the same 25 fields in
 * the same order, and CREATOR is the entry point Android uses to rebuild an instance from that
 * data. Besides the c_ fields, the class carries a select flag, which also travels through the
 * parcel. Count fields such as c_issuenum, c_issuednum, c_usednum and c_limitnum are held as
 * Strings, so any arithmetic on them needs parsing first.
 */
package com.quarinex.decoration.marketing.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

public class CouponDetailsInfo implements BaseModel, Parcelable {
    /**
     * ver and c_bmd5 come first in the parcel layout, so moving or removing either one shifts
     * every read after it.
     */
    private String ver;
    private String c_bmd5;
    /**
     * 券批次ID
     */
    private String c_bid;
    /**
     * 结算方式
     */
    private int c_iscash;
    /**
     * 优惠券类型
     */
    private String c_type;
    /**
     * 券名称
     */
    private String c_name;
    /**
     * 券描述
     */
    private String c_coupondesc;
    /**
     * 限领数量
     */
    private String c_limitnum;
    /**
     * 使用期限
     */
    private String c_time;

    /*** 创建者信息 */
    private String c_creater;
    /*** 发行量 */
    private String c_issuenum;
    /*** 门店名称 */
    private String c_storename;
    /*** 门店id */
    private String c_storeid;
    /*** 领取量 */
    private String c_issuednum;
    /*** 使用量 */
    private String c_usednum;
    /*** 最多分享份数 */
    private int c_canshare;
    /**
     * A free-form String; nothing here restricts which values it may take.
     */
    private String c_state;
    /** 是否可领取 */
    private String c_canreceive;
    /** 生效开始时间 */
    private long c_starttime;
    /** 生效结束时间 */
    private long c_endtime;
    /** 有效期开始时间 */
    private long c_validtime;
    /** 领取截止日期 */
    private long c_sendendtime;
    /** 券面额 */
    private int c_amt;
    /** 使用门槛 */
    private int c_saleamt;

    /**
     * select is not one of the c_ fields. It defaults to false and is written last in the parcel
     * as a single byte.
     */
    private boolean select = false;

    public int getC_amt() {
        return c_amt;
    }

    public String getC_bid() {
        return c_bid;
    }

    public String getC_bmd5() {
        return c_bmd5;
    }

    public String getC_canreceive() {
        return c_canreceive;
    }

    public int getC_canshare() {
        return c_canshare;
    }

    public String getC_coupondesc() {
        return c_coupondesc;
    }

    public String getC_creater() {
        return c_creater;
    }

    public long getC_endtime() {
        return c_endtime;
    }

    public int getC_iscash() {
        return c_iscash;
    }

    public String getC_issuednum() {
        return c_issuednum;
    }

    public String getC_issuenum() {
        return c_issuenum;
    }

    public String getC_limitnum() {
        return c_limitnum;
    }

    public String getC_name() {
        return c_name;
    }

    public int getC_saleamt() {
        return c_saleamt;
    }

    public long getC_sendendtime() {
        return c_sendendtime;
    }

    public long getC_starttime() {
        return c_starttime;
    }

    public String getC_state() {
        return c_state;
    }

    public String getC_storeid() {
        return c_storeid;
    }

    public String getC_storename() {
        return c_storename;
    }

    public String getC_time() {
        return c_time;
    }

    public String getC_type() {
        return c_type;
    }

    public String getC_usednum() {
        return c_usednum;
    }

    public long getC_validtime() {
        return c_validtime;
    }

    public String getVer() {
        return ver;
    }


    public boolean isSelect() {
        return select;
    }

    public void setC_amt(int c_amt) {
        this.c_amt = c_amt;
    }

    public void setC_bid(String c_bid) {
        this.c_bid = c_bid;
    }

    public void setC_bmd5(String c_bmd5) {
        this.c_bmd5 = c_bmd5;
    }

    public void setC_canreceive(String c_canreceive) {
        this.c_canreceive = c_canreceive;
    }

    public void setC_canshare(int c_canshare) {
        this.c_canshare = c_canshare;
    }

    public void setC_coupondesc(String c_coupondesc) {
        this.c_coupondesc = c_coupondesc;
    }

    public void setC_creater(String c_creater) {
        this.c_creater = c_creater;
    }

    public void setC_endtime(long c_endtime) {
        this.c_endtime = c_endtime;
    }

    public void setC_iscash(int c_iscash) {
        this.c_iscash = c_iscash;
    }

    public void setC_issuednum(String c_issuednum) {
        this.c_issuednum = c_issuednum;
    }

    public void setC_issuenum(String c_issuenum) {
        this.c_issuenum = c_issuenum;
    }

    public void setC_limitnum(String c_limitnum) {
        this.c_limitnum = c_limitnum;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setC_saleamt(int c_saleamt) {
        this.c_saleamt = c_saleamt;
    }

    public void setC_sendendtime(long c_sendendtime) {
        this.c_sendendtime = c_sendendtime;
    }

    public void setC_starttime(long c_starttime) {
        this.c_starttime = c_starttime;
    }

    public void setC_state(String c_state) {
        this.c_state = c_state;
    }

    public void setC_storeid(String c_storeid) {
        this.c_storeid = c_storeid;
    }

    public void setC_storename(String c_storename) {
        this.c_storename = c_storename;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public void setC_type(String c_type) {
        this.c_type = c_type;
    }

    public void setC_usednum(String c_usednum) {
        this.c_usednum = c_usednum;
    }

    public void setC_validtime(long c_validtime) {
        this.c_validtime = c_validtime;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Returns 0 because the parcel carries only Strings, ints, longs and one byte, and no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset String fields
        // survive the round trip.
        dest.writeString(this.ver);
        dest.writeString(this.c_bmd5);
        dest.writeString(this.c_bid);
        dest.writeInt(this.c_iscash);
        dest.writeString(this.c_type);
        dest.writeString(this.c_name);
        dest.writeString(this.c_coupondesc);
        dest.writeString(this.c_limitnum);
        dest.writeString(this.c_time);
        dest.writeString(this.c_creater);
        dest.writeString(this.c_issuenum);
        dest.writeString(this.c_storename);
        dest.writeString(this.c_storeid);
        dest.writeString(this.c_issuednum);
        dest.writeString(this.c_usednum);
        dest.writeInt(this.c_canshare);
        dest.writeString(this.c_state);
        dest.writeString(this.c_canreceive);
        dest.writeLong(this.c_starttime);
        dest.writeLong(this.c_endtime);
        dest.writeLong(this.c_validtime);
        dest.writeLong(this.c_sendendtime);
        dest.writeInt(this.c_amt);
        dest.writeInt(this.c_saleamt);
        // Stores true as byte 1 and false as byte 0.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every String null, every number 0 and select false; callers fill the fields through
     * the setters.
     */
    public CouponDetailsInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, one call per field: 24 typed
     * values followed by the select byte.
     */
    public CouponDetailsInfo(Parcel in) {
        this.ver = in.readString();
        this.c_bmd5 = in.readString();
        this.c_bid = in.readString();
        this.c_iscash = in.readInt();
        this.c_type = in.readString();
        this.c_name = in.readString();
        this.c_coupondesc = in.readString();
        this.c_limitnum = in.readString();
        this.c_time = in.readString();
        this.c_creater = in.readString();
        this.c_issuenum = in.readString();
        this.c_storename = in.readString();
        this.c_storeid = in.readString();
        this.c_issuednum = in.readString();
        this.c_usednum = in.readString();
        this.c_canshare = in.readInt();
        this.c_state = in.readString();
        this.c_canreceive = in.readString();
        this.c_starttime = in.readLong();
        this.c_endtime = in.readLong();
        this.c_validtime = in.readLong();
        this.c_sendendtime = in.readLong();
        this.c_amt = in.readInt();
        this.c_saleamt = in.readInt();
        // Any nonzero byte becomes true, so with the 1/0 encoding used in writeToParcel, true maps
        // to 1 and back to true, and false maps to 0 and back to false.
        this.select = in.readByte() != 0;
    }

    /**
     * Android looks up a static field with exactly this name to rebuild the object from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Parcelable.Creator<CouponDetailsInfo> CREATOR = new Parcelable.Creator<CouponDetailsInfo>() {
        @Override
        public CouponDetailsInfo createFromParcel(Parcel source) {
            return new CouponDetailsInfo(source);
        }

        @Override
        public CouponDetailsInfo[] newArray(int size) {
            return new CouponDetailsInfo[size];
        }
    };
}
