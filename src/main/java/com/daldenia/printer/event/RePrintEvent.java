/*
 * Carries a ticket to be printed again, plus a result code passed to BaseEvent; the waiting-list
 * fragment handles it by moving that ticket to the front.
 */
package com.daldenia.printer.event;

import com.quarinex.component.eventbus.BaseEvent;
import com.daldenia.printer.model.TicketPrintModel;

public class RePrintEvent extends BaseEvent {

    private TicketPrintModel printModel;



    public RePrintEvent(int resultCode, TicketPrintModel printModel) {
        super(resultCode);
        this.printModel = printModel;
    }

    public TicketPrintModel getPrintModel() {
        return printModel;
    }

    public void setPrintModel(TicketPrintModel printModel) {
        this.printModel = printModel;
    }
}
