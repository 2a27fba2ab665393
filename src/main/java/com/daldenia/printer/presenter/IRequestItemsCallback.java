/*
 * Receives the list of ticket models produced by a print-items request.
 */
package com.daldenia.printer.presenter;

import com.daldenia.printer.model.TicketPrintModel;

import java.util.List;

public interface IRequestItemsCallback {

    void updateItems(List<TicketPrintModel> items);

}
