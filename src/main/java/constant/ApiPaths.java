/*
 * Four app-host addresses, each joining appHost, "api/" and the field name in camel case with its
 * URL_ prefix kept.
 */
package constant;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String URL_GIFT_SALE_INFO = HostUrls.BaseHosts.appHost + "api/urlGiftSaleInfo";
    public static final String URL_POST_USE_RESULT = HostUrls.BaseHosts.appHost + "api/urlPostUseResult";
    public static final String URL_SUSPEND_LIST = HostUrls.BaseHosts.appHost + "api/urlSuspendList";
    /**
     * Ends in "api/urlUpdateUid", not the "api/updateUid" of config.ApiPaths.UPDATE_UID_URL.
     */
    public static final String URL_UPDATE_UID = HostUrls.BaseHosts.appHost + "api/urlUpdateUid";
}
