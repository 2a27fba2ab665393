/*
 * Print endpoint URL constants, each the app host base joined to a fixed path when the class
 * initialises; the last two target shop configuration and distributed lock paths.
 */
package app.print;

import com.quarinex.common.net.host.HostUrls;

public class PrintUrls {
    public static final String printTemplateListUrl = HostUrls.BaseHosts.appHost + "retailApp-web/api/print/disOrderPrintTemplateList.do";
    public static final String printCallbackUrl = HostUrls.BaseHosts.appHost + "retailApp-web/api/print/disOrderPT4AppCallback.do";
    public static final String printTicketTimeUrl = HostUrls.BaseHosts.appHost + "prs/shopConfig/getPrintTicketTime.do";
    public static final String printLockUrl = HostUrls.BaseHosts.appHost + "prs/distributed/lock.do";
}
