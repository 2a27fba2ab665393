package com.daldenia.printer.print;

/**
 * Print lifecycle in order: queued, started, printing, finished.
 */
public enum  TicketPrintState {
    WAITTING,//排队
    START, //开始打印
    PRINTTING,//正在打印。。。。
    FINISH//完成
}
