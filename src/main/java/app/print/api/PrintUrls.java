/*
 * Print order endpoint, fixed at class load by appending a path to the app host.
 */
package app.print.api;

import com.quarinex.common.net.host.HostUrls;

public class PrintUrls {

    /**
     * 打印
     */
    public final static String PRINT_ORDER_URL = HostUrls.BaseHosts.appHost + "retailApp-web/api/print/singleOrderPrint.do";

}
