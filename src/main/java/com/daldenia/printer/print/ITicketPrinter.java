/*
 * Contract for a ticket printer that owns a queue of print models, starts and pauses printing, and
 * can print in the background. Item-request callbacks and printing listeners are registered with a
 * string tag. Removing a callback or listener also takes the tag together with the same object. It
 * also exposes whether printing and auto printing are enabled and whether manual items are
 * included.
 */
package com.daldenia.printer.print;

import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.presenter.IRequestItemsCallback;

public interface ITicketPrinter {


    /**
     * 获取打印列表
     */
    ITicketPrinterQueue<TicketPrintModel> getPrintQueue();

    /**
     * 关闭
     */
    void shutdown();

    void startBackgroundPrint();

    /**
     * 注册列表请求回调
     */
    void registerIRequestItemsCallback(String tag, IRequestItemsCallback callback);

    /**
     * 取消注册列表请求回调
     */
    void unregisterIRequestItemsCallback(String tag, IRequestItemsCallback callback);


    /**
     * 启动打印
     */
    void startPrinter();

    /**
     * 暂停打印
     */
    void pausePrinter();


    boolean isEnablePrint();


    boolean isEnableAutoPrint();

    boolean isContainManual();

    /**
     * 注册打印状态监听
     */
    void registerTicketPrintingListener(String tag,ITicketPrintingListener ticketPrintingListener);

    /**
     * 取消注册打印状态监听
     */
    void unregisterITicketPrintingListener(String tag,ITicketPrintingListener ticketPrintingListener);


}
