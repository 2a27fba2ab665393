/*
 * Endpoint URLs for ticket printing: the template list, the print callback, print time and a
 * distributed lock. Each one is built once, at class initialization, by appending a fixed path to
 * HostUrls.BaseHosts.appHost.
 */
package com.daldenia.printer.hosts;

import com.quarinex.common.net.host.HostUrls;

public class TicketPrinterServerUrl {

    /**
     * 打印机模板地址
     */
    public final static String LS_URL_PRINT_TEMPLATE_LIST = HostUrls.BaseHosts.appHost
            + "retailApp-web/api/print/disOrderPrintTemplateList.do";

    /**
     * 打印成功回调
     */
    public static final String LS_URL_PRINT_BACK = HostUrls.BaseHosts.appHost
            + "retailApp-web/api/print/disOrderPT4AppCallback.do";

    /**
     * 打印时间
     */
    public static final String LS_PRINT_TIME = HostUrls.BaseHosts.appHost
            + "prs/shopConfig/getPrintTicketTime.do";

    /**
     * Like LS_PRINT_TIME, this path sits under prs rather than retailApp-web.
     */
    public static final String LS_PRINT_LOCK = HostUrls.BaseHosts.appHost
            + "prs/distributed/lock.do";


}
