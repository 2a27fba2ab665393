/*
 * Carries one coupon as it appears inside a request: its amount, code, name, type and a batch hash
 * string. Each field has a plain getter and setter with no checks. ExtendBean keeps a list of
 * these in its ticket_list.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class CouponInRequestInfo implements BaseModel {
    /**
     * coupon_amt and coupon_type are ints that default to 0, and the three String fields default
     * to null.
     */
    private int coupon_amt;
    private String coupon_code;
    private String coupon_name;
    private int coupon_type;
    private String resource_batch_md5;

    public int getCoupon_amt() {
        return coupon_amt;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public String getResource_batch_md5() {
        return resource_batch_md5;
    }

    public void setCoupon_amt(int coupon_amt) {
        this.coupon_amt = coupon_amt;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setResource_batch_md5(String resource_batch_md5) {
        this.resource_batch_md5 = resource_batch_md5;
    }
}
