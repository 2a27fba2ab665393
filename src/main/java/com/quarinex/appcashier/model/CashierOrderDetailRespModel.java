/*
 * Order-detail response extending RespModel, whose data entity carries an integer coupon
 * availability flag that hasCoupon turns into a boolean.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.RespModel;

import base.BaseModel;

public class CashierOrderDetailRespModel extends RespModel implements BaseModel {

    private OrderDetailEntity data;

    public OrderDetailEntity getData() {
        return data;
    }

    /**
     * True only when data is non-null and couponsavailable equals exactly 1. Null data gives
     * false, as does any other value such as 0 or 2.
     */
    public boolean hasCoupon() {
        if (data != null) {
            return 1 == data.getCouponsavailable();
        }
        return false;
    }

    public void setData(OrderDetailEntity data) {
        this.data = data;
    }

    public static class OrderDetailEntity implements BaseModel {
        //是否存在优惠券/满赠活动，1表示存在，0表示不存在
        private int couponsavailable;


        public int getCouponsavailable() {
            return couponsavailable;
        }

        public void setCouponsavailable(int couponsavailable) {
            this.couponsavailable = couponsavailable;
        }

    }

}
