/*
 * Wraps a single nested CouponImageBean whose only field is the coupon_pic string; both levels are
 * plain beans, so either may be null when unset.
 */
package com.quarinex.decoration.live.model;

import model.BaseModel;

/**
 * 直播配置类
 */
public class ZhiBoPeiZhiModel implements BaseModel {

    private CouponImageBean coupon_image;

    public CouponImageBean getCoupon_image() {
        return coupon_image;
    }

    public void setCoupon_image(CouponImageBean coupon_image) {
        this.coupon_image = coupon_image;
    }

    public static class CouponImageBean implements BaseModel {

        private String coupon_pic;

        public String getCoupon_pic() {
            return coupon_pic;
        }

        public void setCoupon_pic(String coupon_pic) {
            this.coupon_pic = coupon_pic;
        }
    }
}
