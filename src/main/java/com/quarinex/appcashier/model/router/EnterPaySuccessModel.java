/*
 * Carries a completed payment's order code, time, price, discount and paid amount to the
 * pay-success screen as an Android Bundle, and back again. The setters return this, so a sender
 * can chain them before calling toBundle. fromBundle builds a new instance from a received Bundle.
 * Amounts travel as plain ints, and no unit or relation among price, discount and payment is
 * enforced here.
 */
package com.quarinex.appcashier.model.router;

import android.os.Bundle;

import com.quarinex.component.router.RouterParams2;

/**
 * @description: 支付成功的路由model
 */
public class EnterPaySuccessModel implements RouterParams2<EnterPaySuccessModel> {


    private String ordercode;
    private long ordertime;
    /**
     * Price, discount and payment are independent ints. Nothing checks that payment equals
     * orderprice minus discount, so values such as 1000, 200 and 900 pass through unchanged.
     */
    private int orderprice;
    private int discount;
    private int payment;

    @Override
    public Bundle toBundle() {
        Bundle args = new Bundle();
        args.putString(KEY.KEY_ORDERCODE, ordercode);
        args.putInt(KEY.KEY_ORDERPRICE, orderprice);
        args.putInt(KEY.KEY_ORDERPAYMENT, payment);
        args.putInt(KEY.KEY_ORDERDISCOUNT, discount);
        args.putLong(KEY.KEY_ORDERTIME, ordertime);
        return args;
    }

    @Override
    public EnterPaySuccessModel fromBundle(Bundle bundle) {
        // Returns a separate instance. Absent keys give null for the order code, 0 for the time
        // and 0 for each amount, so a missing amount looks the same as a zero amount.
        EnterPaySuccessModel model = new EnterPaySuccessModel();
        model.setOrdercode(bundle.getString(KEY.KEY_ORDERCODE));
        model.setOrdertime(bundle.getLong(KEY.KEY_ORDERTIME));
        model.setOrderprice(bundle.getInt(KEY.KEY_ORDERPRICE));
        model.setDiscount(bundle.getInt(KEY.KEY_ORDERDISCOUNT));
        model.setPayment(bundle.getInt(KEY.KEY_ORDERPAYMENT));
        return model;
    }

    /**
     * Both directions look values up through these names. A value written under one string and
     * read under another silently becomes null or 0.
     */
    public interface KEY {
        String KEY_ORDERCODE = "key_ordercode";
        String KEY_ORDERPRICE = "key_orderprice";
        String KEY_ORDERDISCOUNT = "key_orderdiscount";
        String KEY_ORDERPAYMENT = "key_orderpayment";
        String KEY_ORDERTIME = "key_ordertime";
    }

    public int getDiscount() {
        return discount;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public int getOrderprice() {
        return orderprice;
    }

    public long getOrdertime() {
        return ordertime;
    }

    public int getPayment() {
        return payment;
    }

    public EnterPaySuccessModel setDiscount(int discount) {
        this.discount = discount;
        return this;
    }

    public EnterPaySuccessModel setOrdercode(String ordercode) {
        this.ordercode = ordercode;
        return this;
    }

    public EnterPaySuccessModel setOrderprice(int orderprice) {
        this.orderprice = orderprice;
        return this;
    }

    public EnterPaySuccessModel setOrdertime(long ordertime) {
        this.ordertime = ordertime;
        return this;
    }

    public EnterPaySuccessModel setPayment(int payment) {
        this.payment = payment;
        return this;
    }
}
