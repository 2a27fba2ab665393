/*
 * Callbacks around a request for print items: its start and end, the models returned, and the
 * printer-enabled flag.
 */
package com.daldenia.printer.print;

import com.daldenia.printer.model.TicketPrintModel;

import java.util.List;

/**
 * 小票请求监听器
 */
public interface ITicketRequestTimeListener extends ITicketReportListener {


    void enablePrinter(boolean enable);

    void requestEnd();

    void requestResult(List<TicketPrintModel> printModelList);

    void requestStart();


}
