/*
 * Receives each model's print state, failures with a message, and the end of all printing.
 */
package com.daldenia.printer.print;

import com.daldenia.printer.model.TicketPrintModel;

public interface ITicketPrintingListener {

    void printAllFinish();

    void printFailed(TicketPrintModel printModel, String errorMessage);

    void printing(TicketPrintModel printModel, TicketPrintState printState);

}
