/*
 * Holds five payment and card addresses, each appHost joined to an api/ path with no separator
 * added, so appHost must end with a slash.
 */
package apiurl;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String CARD_LIST_URL = HostUrls.BaseHosts.appHost + "api/cardList";
    public static final String PAY_RECALL_URL = HostUrls.BaseHosts.appHost + "api/payRecall";
    public static final String PAY_TYPE_LIST_URL = HostUrls.BaseHosts.appHost + "api/payTypeList";
    public static final String PAY_URL = HostUrls.BaseHosts.appHost + "api/pay";
    public static final String TRY_CARD_PAY_URL = HostUrls.BaseHosts.appHost + "api/tryCardPay";
}
