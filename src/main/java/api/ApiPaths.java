/*
 * Holds absolute request addresses as public static final strings, each a host prefix from
 * HostUrls.BaseHosts joined to a path. Most fields use appHost with an api/ path, five
 * login-related fields use ssoHost, and SPLASH_AD_URL uses cmsHost. No method here builds or sends
 * a request, so callers read the fields directly. Each value is computed once when the class
 * loads, so a later change to a host field does not reach these strings.
 */
package api;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    /**
     * No separator is put between host and path, so appHost must end with a slash. With a host
     * ending in '/', ADD_GIFT is that host followed by api/addGift; a host without the slash would
     * run its last segment into api.
     */
    public static final String ADD_GIFT = HostUrls.BaseHosts.appHost + "api/addGift";
    public static final String ADD_GOODS = HostUrls.BaseHosts.appHost + "api/addGoods";
    public static final String ADD_GOODS_SALE_ITEM = HostUrls.BaseHosts.appHost + "api/addGoodsSaleItem";
    public static final String AFTER_SALES_PATH = HostUrls.BaseHosts.appHost + "api/afterSales";
    public static final String AUTH_STORES = HostUrls.BaseHosts.appHost + "api/authStores";
    public static final String CAN_AFTER_SALE_LIST = HostUrls.BaseHosts.appHost + "api/canAfterSaleList";
    public static final String CHECK_CASHIER_PATH = HostUrls.BaseHosts.appHost + "api/checkCashier";
    public static final String CHECK_TRADE_PASSWORD = HostUrls.BaseHosts.appHost + "api/checkTradePassword";
    public static final String CLEAR_SHOP_CART = HostUrls.BaseHosts.appHost + "api/clearShopCart";
    public static final String CMS_CONTENT = HostUrls.BaseHosts.appHost + "api/cmsContent";
    public static final String CONFIG_INFO = HostUrls.BaseHosts.appHost + "api/configInfo";
    public static final String CONFIRM_ORDER_PATH = HostUrls.BaseHosts.appHost + "api/confirmOrder";
    public static final String CREATE_AFTER_SALE = HostUrls.BaseHosts.appHost + "api/createAfterSale";
    public static final String CREATE_WORK_ORDER = HostUrls.BaseHosts.appHost + "api/createWorkOrder";
    public static final String DELETE_ORDER = HostUrls.BaseHosts.appHost + "api/deleteOrder";
    public static final String DISCOUNT_PATH = HostUrls.BaseHosts.appHost + "api/discount";
    public static final String EDIT_MENU = HostUrls.BaseHosts.appHost + "api/editMenu";
    public static final String EMPLOYEE_PERMISSION_PATH = HostUrls.BaseHosts.appHost + "api/employeePermission";
    public static final String GET_CRYPT_INFO = HostUrls.BaseHosts.appHost + "api/getCryptInfo";
    /**
     * GET_SY_PARAMS, GET_SYSTEM_PARAMS and SYSTEM_PARAMS_PATH end in three different paths
     * (getSyParams, getSystemParams, systemParams), so choose among them by path, not by name.
     */
    public static final String GET_SYSTEM_PARAMS = HostUrls.BaseHosts.appHost + "api/getSystemParams";
    public static final String GET_SY_PARAMS = HostUrls.BaseHosts.appHost + "api/getSyParams";
    public static final String GIFT_SALE_RULES = HostUrls.BaseHosts.appHost + "api/giftSaleRules";
    public static final String INIT_SHOP_CART = HostUrls.BaseHosts.appHost + "api/initShopCart";
    public static final String MEMBER_KEY_PATH = HostUrls.BaseHosts.appHost + "api/memberKey";
    public static final String MENU_PARENTS = HostUrls.BaseHosts.appHost + "api/menuParents";
    public static final String NAVI_LINK = HostUrls.BaseHosts.appHost + "api/naviLink";
    public static final String ORDER_NUMBER = HostUrls.BaseHosts.appHost + "api/orderNumber";
    public static final String ORDER_PRODUCT_PATH = HostUrls.BaseHosts.appHost + "api/orderProduct";
    public static final String PAY_KEY_PATH = HostUrls.BaseHosts.appHost + "api/payKey";
    public static final String PAY_TYPE_PATH = HostUrls.BaseHosts.appHost + "api/payType";
    public static final String POSTER_PARAMS = HostUrls.BaseHosts.appHost + "api/posterParams";
    public static final String POS_CODE_PATH = HostUrls.BaseHosts.appHost + "api/posCode";
    public static final String PRESET_GOODS_LIST = HostUrls.BaseHosts.appHost + "api/presetGoodsList";
    public static final String PRINT_PREPAID_CARD_TEXT = HostUrls.BaseHosts.appHost + "api/printPrepaidCardText";
    public static final String QUERY_ORDER_FOR_CLOUD = HostUrls.BaseHosts.appHost + "api/queryOrderForCloud";
    public static final String QUERY_SHOP_CART = HostUrls.BaseHosts.appHost + "api/queryShopCart";
    public static final String RECALL_ORDER = HostUrls.BaseHosts.appHost + "api/recallOrder";
    public static final String RECHARGE_REPRINT_PATH = HostUrls.BaseHosts.appHost + "api/rechargeReprint";
    /**
     * REGISTER_DEVICE and REGISTER_DEVICE_PATH build the same string and compare equal with
     * equals(). Editing the path of one leaves the other unchanged, and each caller gets whatever
     * its own field holds.
     */
    public static final String REGISTER_DEVICE = HostUrls.BaseHosts.appHost + "api/registerDevice";
    public static final String REGISTER_DEVICE_PATH = HostUrls.BaseHosts.appHost + "api/registerDevice";
    public static final String REPRINT_PATH = HostUrls.BaseHosts.appHost + "api/reprint";
    public static final String SALABLE_MARKETING_DETAIL = HostUrls.BaseHosts.appHost + "api/salableMarketingDetail";
    public static final String SEARCH_GOODS = HostUrls.BaseHosts.appHost + "api/searchGoods";
    public static final String SHORT_CUT_LINK = HostUrls.BaseHosts.appHost + "api/shortCutLink";
    /**
     * This is the only field on cmsHost. It points at a fixed JSON file under publish/ rather than
     * an api/ call, so a response is whatever that file holds.
     */
    public static final String SPLASH_AD_URL = HostUrls.BaseHosts.cmsHost + "publish/998/splashAd.json";
    public static final String STORE_DETAIL_PATH = HostUrls.BaseHosts.appHost + "api/storeDetail";
    public static final String SYSTEM_PARAMS_PATH = HostUrls.BaseHosts.appHost + "api/systemParams";
    public static final String UPDATE_SEQ_STATUS_PATH = HostUrls.BaseHosts.appHost + "api/updateSeqStatus";
    /**
     * These four long-named fields still follow the pattern of the rest: api/ followed by the
     * field name in camel case.
     */
    public static final String URL_ADD_SHOPPINGCART_ITEM_20200724001 = HostUrls.BaseHosts.appHost + "api/urlAddShoppingcartItem20200724001";
    public static final String URL_ADD_SHOPPINGCART_ITEM_20200923001 = HostUrls.BaseHosts.appHost + "api/urlAddShoppingcartItem20200923001";
    public static final String URL_OF_MODIFY_SHOPPINGCART_ITEM_10503 = HostUrls.BaseHosts.appHost + "api/urlOfModifyShoppingcartItem10503";
    public static final String URL_OF_PRODUCT_DETAIL_LIST_SINGLE_VALIDITY_30015 = HostUrls.BaseHosts.appHost + "api/urlOfProductDetailListSingleValidity30015";
    public static final String USER_BY_CELLPHONE = HostUrls.BaseHosts.appHost + "api/userByCellphone";
    public static final String VIRTUAL_SERVICE_SALABLE_LIST = HostUrls.BaseHosts.appHost + "api/virtualServiceSalableList";
    public static final String VIRTUAL_SERVICE_SALE = HostUrls.BaseHosts.appHost + "api/virtualServiceSale";
    public static final String VS_RECHARGE = HostUrls.BaseHosts.appHost + "api/vsRecharge";
    public static final String WRITE_OFF_LIST = HostUrls.BaseHosts.appHost + "api/writeOffList";
    public static final String WRITE_OFF_PRINT = HostUrls.BaseHosts.appHost + "api/writeOffPrint";
    public static final String WRITE_OFF_SUBMIT = HostUrls.BaseHosts.appHost + "api/writeOffSubmit";

    // login (sso gateway)
    public static final String loginPasswordUrl = HostUrls.BaseHosts.ssoHost + "sso-gateway/login/loginByPassword.do";
    /**
     * The two login addresses differ only in their last segment, loginByPassword.do versus
     * loginByVerifyCode.do, both under sso-gateway/login/ on ssoHost.
     */
    public static final String loginVerifyCodeUrl = HostUrls.BaseHosts.ssoHost + "sso-gateway/login/loginByVerifyCode.do";
    /** the picture code image; the query (identity=..&appCode=..&appServiceCode=..) is appended */
    public static final String identityUrl = HostUrls.BaseHosts.ssoHost + "sso-gateway/login/getIdentityCode.do?";
    /**
     * sendSmsUrl shares the sso-gateway/login/ prefix with the login and picture-code addresses.
     * Unlike identityUrl it has no trailing '?', so it does not expect a query to be appended.
     */
    public static final String sendSmsUrl = HostUrls.BaseHosts.ssoHost + "sso-gateway/login/sendVerifyCode.do";
    public static final String queryPasswordExpireUrl = HostUrls.BaseHosts.ssoHost + "sso-gateway/password/queryPasswordExpireInfo.do";
    /**
     * Though grouped with the login addresses, userRoleUrl is built on appHost with a .do path
     * outside api/. It therefore follows appHost, not ssoHost.
     */
    public static final String userRoleUrl = HostUrls.BaseHosts.appHost + "retailApp-web/user/queryUserRoleDept.do";
}
