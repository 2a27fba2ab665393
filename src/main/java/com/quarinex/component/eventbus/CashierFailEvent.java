package com.quarinex.component.eventbus;

/**
 * Payment at the cashier failed or was left for the order.
 */
public class CashierFailEvent extends BaseEvent {
    private final String orderCode;

    public CashierFailEvent(int eventid, String orderCode) {
        super(eventid);
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
