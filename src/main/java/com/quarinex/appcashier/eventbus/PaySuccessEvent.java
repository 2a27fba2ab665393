/*
 * Event holding two int amounts, discount and payment, filled through setters after construction;
 * both stay 0 until set, since the constructor only passes the id to BaseEvent.
 */
package com.quarinex.appcashier.eventbus;

import com.quarinex.component.eventbus.BaseEvent;

/**
 * 支付成功事件
 */
public class PaySuccessEvent extends BaseEvent {

    private int discount;
    private int payment;

    public PaySuccessEvent(int id) {
        super(id);
    }

    public int getDiscount() {
        return discount;
    }

    public int getPayment() {
        return payment;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

}
