/*
 * Callbacks for the stages of one order: taken from the queue, print start, progress, retry count,
 * success or failure, and the report stages, added to the inherited reporting.
 */
package com.daldenia.printer.print;

/**
 *  打印监控监听器
 */
public interface ITicketPrinterTimeListener extends ITicketReportListener {


     void pollItem(String orderNum);

     void printStart();

     void printTraceLog(String log);

     void printFailed(String detailReason);

     void printRetry(int printCount);

     void printSuccess();

     void  printing();

     void  reportRetryCount();

     void  reportFailed();

     void  reportSuccess();

     void  reportStart(String orderNum);






}
