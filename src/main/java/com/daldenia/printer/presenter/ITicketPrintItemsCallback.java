/*
 * Lets a caller request ticket models by key and type, with results delivered to an
 * IRequestItemsCallback, and read the currently queued models.
 */
package com.daldenia.printer.presenter;

import com.daldenia.printer.model.TicketPrintModel;

import java.util.List;

public interface ITicketPrintItemsCallback {

    void getPrintItems(String key, String type, IRequestItemsCallback callback);

    List<TicketPrintModel> getQueueItems();

}
