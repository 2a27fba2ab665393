package com.quarinex.lsgc.order.event;

import com.quarinex.component.eventbus.BaseEvent;
import com.quarinex.printer.base.model.OrderListBean;

/**
 * A printed order sent back to the wait-print list, to print next.
 */
public class LSFirstPrintEvent extends BaseEvent {
    private OrderListBean orderListBean;

    public LSFirstPrintEvent(int viewHashCode, OrderListBean orderListBean) {
        super(viewHashCode);
        this.orderListBean = orderListBean;
    }

    public OrderListBean getOrderListBean() {
        return orderListBean;
    }
}
