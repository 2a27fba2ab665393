/*
 * App-host addresses, each joining appHost, "api/" and a camel-case segment. Two of them are
 * templates that need String.format before use. Several equal fields of config.ApiPaths:
 * ADD_GIFT_URL, EDIT_POOL_GOODS, SPU_DETAIL_URL and SYS_PARAMS match by name, ADD_GOODS_URL
 * matches ADD_GOODS, and EMPLOYEE_INFO matches EMPLOYEE_INFO_URL.
 */
package constants;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String ADD_GIFT_URL = HostUrls.BaseHosts.appHost + "api/addGift";
    public static final String ADD_GOODS_URL = HostUrls.BaseHosts.appHost + "api/addGoods";
    public static final String AFTER_SALE_SKU = HostUrls.BaseHosts.appHost + "api/afterSaleSku";
    public static final String CHANGE_PASSWORD = HostUrls.BaseHosts.appHost + "api/changePassword";
    public static final String EDIT_POOL_GOODS = HostUrls.BaseHosts.appHost + "api/editPoolGoods";
    public static final String EMPLOYEE_INFO = HostUrls.BaseHosts.appHost + "api/employeeInfo";
    public static final String INTRODUCTION = HostUrls.BaseHosts.appHost + "api/introduction";
    public static final String LOGOUT = HostUrls.BaseHosts.appHost + "api/logout";
    public static final String NEW_PRODUCT_POOL_URL = HostUrls.BaseHosts.appHost + "api/newProductPool";
    public static final String ORDER_GIFTS = HostUrls.BaseHosts.appHost + "api/orderGifts";
    /**
     * Has one %s placeholder, so String.format(PAGE_ADDRESS_FORMAT, "42") gives appHost +
     * "api/pageAddressFormat/42". Used unformatted, the literal "%s" goes into the path.
     */
    public static final String PAGE_ADDRESS_FORMAT = HostUrls.BaseHosts.appHost + "api/pageAddressFormat/%s";
    public static final String POOL_PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/poolProductList";
    public static final String QUERY_GIFT_SALE = HostUrls.BaseHosts.appHost + "api/queryGiftSale";
    public static final String RECHARGE_URL = HostUrls.BaseHosts.appHost + "api/recharge";
    public static final String SHORT_CUT_LINK_URL = HostUrls.BaseHosts.appHost + "api/shortCutLink";
    /**
     * Has two %s placeholders, filled in argument order, so formatting with "a" and "b" gives
     * appHost + "api/sitePageAddressFormat/a/b". A missing second argument makes String.format
     * throw.
     */
    public static final String SITE_PAGE_ADDRESS_FORMAT = HostUrls.BaseHosts.appHost + "api/sitePageAddressFormat/%s/%s";
    public static final String SMS_CODE = HostUrls.BaseHosts.appHost + "api/smsCode";
    public static final String SPU_DETAIL_URL = HostUrls.BaseHosts.appHost + "api/spuDetail";
    public static final String SUGGESTION = HostUrls.BaseHosts.appHost + "api/suggestion";
    public static final String SWITCH_STATE_QUERY = HostUrls.BaseHosts.appHost + "api/switchStateQuery";
    public static final String SWITCH_STATE_UPDATE = HostUrls.BaseHosts.appHost + "api/switchStateUpdate";
    public static final String SYS_PARAMS = HostUrls.BaseHosts.appHost + "api/sysParams";
    /**
     * "api/syParams" differs from SYS_PARAMS ("api/sysParams") by one letter, and they are two
     * separate addresses.
     */
    public static final String SY_PARAMS = HostUrls.BaseHosts.appHost + "api/syParams";
    public static final String TICKET_TEMPLATE_LIST = HostUrls.BaseHosts.appHost + "api/ticketTemplateList";
    public static final String UPLOAD_AVATAR = HostUrls.BaseHosts.appHost + "api/uploadAvatar";
    public static final String USER_INFO = HostUrls.BaseHosts.appHost + "api/userInfo";
    public static final String USER_INFO_UPDATE = HostUrls.BaseHosts.appHost + "api/userInfoUpdate";
    public static final String VALIDITY_PERIOD = HostUrls.BaseHosts.appHost + "api/validityPeriod";
    // scan screens
    public static final String scanPickPath = HostUrls.BaseHosts.appHost + "api/scanPick";
    /**
     * Like scanPickPath above, this is a camel-case name whose Path suffix is left out of the
     * segment.
     */
    public static final String aggregateScanPath = HostUrls.BaseHosts.appHost + "api/aggregateScan";
}
