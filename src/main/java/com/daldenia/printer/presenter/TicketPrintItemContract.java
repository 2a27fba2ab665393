/*
 * Pairs the view and presenter of a ticket list that is filtered by order type. The view gets
 * printing, failure and all-done events and reports its own order type. The presenter inserts into
 * the queue, requests items, records state changes and starts, pauses or shuts down printing.
 */
package com.daldenia.printer.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.print.TicketPrintState;

public interface TicketPrintItemContract {

    interface View extends BaseRecyclerRefreshContact.View {

        void printing(TicketPrintModel model, TicketPrintState state);

        void printFailed(TicketPrintModel model, String msg);

        void printAllFinish();

        /**
         * Read by the presenter in onPreCreate to key its printer registrations.
         */
        String getOrderType();

    }

    interface Presenter {

        void addFirst(TicketPrintModel model);

        void getPrintItems(String key, IRequestItemsCallback callback);

        void notifyTicketStatechanged(TicketPrintModel model, TicketPrintState ticketPrintState);

        void pausePrint();

        void shutdown();

        void startPrint();
    }

}
