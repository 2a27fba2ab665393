/*
 * String constants of endpoint URLs, each made by appending a relative path to the app host base;
 * one group sits under api/, the other under retailApp-web with a .do suffix.
 */
package urls;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    /**
     * AUTH_STORE and GOODS_DETAIL are built from the same paths as the DecorationUrls constants of
     * those names; each concatenation runs once, when the class initializes, with appHost as it is
     * then.
     */
    public static final String AUTH_STORE = HostUrls.BaseHosts.appHost + "api/authStore";
    public static final String CONFIG_INFO = HostUrls.BaseHosts.appHost + "api/configInfo";
    public static final String COUPON_CREATE = HostUrls.BaseHosts.appHost + "api/couponCreate";
    public static final String COUPON_DETAIL = HostUrls.BaseHosts.appHost + "api/couponDetail";
    public static final String COUPON_UPDATE = HostUrls.BaseHosts.appHost + "api/couponUpdate";
    public static final String DIAODAN_INFO = HostUrls.BaseHosts.appHost + "api/diaodanInfo";
    public static final String GOODS_DETAIL = HostUrls.BaseHosts.appHost + "api/goodsDetail";
    public static final String PREPAID_CARD_PRINT_TEXT = HostUrls.BaseHosts.appHost + "api/prepaidCardPrintText";
    public static final String SALABLE_MARKETING_DETAIL = HostUrls.BaseHosts.appHost + "api/salableMarketingDetail";
    public static final String UPDATE_UID = HostUrls.BaseHosts.appHost + "api/updateUid";
    public static final String USER_BY_CELLPHONE = HostUrls.BaseHosts.appHost + "api/userByCellphone";

    // main screen
    public static final String popTaskListPath = HostUrls.BaseHosts.appHost + "retailApp-web/popScreen/queryPopTaskList.do";
    /**
     * The four retailApp-web constants have camelCase field names but are plain URL strings, like
     * the rest.
     */
    public static final String systemParamPath = HostUrls.BaseHosts.appHost + "retailApp-web/sysParam/querySystemParam.do";
    public static final String userRoleDeptPath = HostUrls.BaseHosts.appHost + "retailApp-web/user/queryUserRoleDept.do";
    public static final String tabConfigPath = HostUrls.BaseHosts.appHost + "retailApp-web/appTab/queryAppTab.do";
}
