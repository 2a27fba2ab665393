/*
 * Builds each endpoint URL by joining a base host from HostUrls.BaseHosts to a fixed path. The
 * constants are computed once, when the class is first initialized, so changing a host value later
 * does not change these strings. Callers read the constants directly; nothing here sends a
 * request.
 */
package app.endpoints;

import com.quarinex.common.net.host.HostUrls;

public class ApiUrls {

    public static final String HOME_URL = HostUrls.BaseHosts.ssoHost + "sso-gateway/home/getHome.do";
    public static final String CMS_PAGE_URL = HostUrls.BaseHosts.bapiHost + "czyl-user-api/author/getCMSPageNew.do";
    public static final String TITLE_JSON_URL = HostUrls.BaseHosts.cmsCzylHost + "publish/998/b2bhome_title.json";
    public static final String HOME_PAGE_URL = HostUrls.BaseHosts.appHost + "retailApp-web/home/gethomepage.do";
    public static final String ALL_MENU_URL = HostUrls.BaseHosts.appHost + "retailApp-web/home/getAllMenuList.do";
    public static final String ADD_MENU_URL = HostUrls.BaseHosts.appHost + "retailApp-web/home/addMenu.do";
    public static final String SCAN_PACKAGE_URL = HostUrls.BaseHosts.appHost + "rec/api/unifyOrder/disOrderScanPackage.do";
    /**
     * The query string is part of the constant, so callers adding more parameters must join them
     * with '&', not '?'.
     */
    public static final String CATEGORY_SEARCH_URL = HostUrls.BaseHosts.bHost + "m/search/category/select?hideTitle=1&statusBarColor=1";
    public static final String CART_URL = HostUrls.BaseHosts.bHost + "m/cart?hideTitle=1&statusBarColor=1";
    public static final String HOT_WORD_URL = HostUrls.BaseHosts.bHost + "m/search/hotword?hideTitle=1&statusBarColor=1";
    public static final String GATEWAY_PHP_URL = HostUrls.BaseHosts.paymixHost + "gateway.php";
    public static final String SCAN_PAY_URL = HostUrls.BaseHosts.appHost + "cms/publish/998/scancodepay.json";
    /**
     * The query string starts straight after the host, with no path between them.
     */
    public static final String TALK_URL = HostUrls.BaseHosts.appHost + "?cmd=b2bimktalk&targetId=0000000000";
    public static final String VP_TYPE_URL = HostUrls.BaseHosts.appHost + "bus/api/v1/vp/type";
}
