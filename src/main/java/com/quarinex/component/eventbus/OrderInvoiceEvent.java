/*
 * Event returned from the order invoice screen with a flag for whether the invoice was saved.
 */
package com.quarinex.component.eventbus;

/**
 * 返回订单发票事件
 */
public class OrderInvoiceEvent extends BaseEvent {

    private boolean success;// 是否保存发票

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * success starts false until setSuccess is called.
     */
    public OrderInvoiceEvent(int eventid) {
        super(eventid);
    }

}
