/*
 * Event carrying the list of orders waiting to print, tagged with the hash code of the view that
 * posted it; the waiting-list fragment shows the list it receives.
 */
package com.quarinex.lsgc.order.event;

import com.quarinex.component.eventbus.BaseEvent;
import com.quarinex.printer.base.model.OrderListBean;

import java.util.List;

public class LSPrintDataChangedEvent extends BaseEvent {
    private List<OrderListBean> waitPrintList;

    public LSPrintDataChangedEvent(int viewHashCode, List<OrderListBean> waitPrintList) {
        super(viewHashCode);
        this.waitPrintList = waitPrintList;
    }

    public List<OrderListBean> getWaitPrintList() {
        return waitPrintList;
    }

    public void setWaitPrintList(List<OrderListBean> waitPrintList) {
        this.waitPrintList = waitPrintList;
    }
}
