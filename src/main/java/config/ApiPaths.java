/*
 * Holds the app-host request addresses as fixed strings. Each one joins
 * HostUrls.BaseHosts.appHost, "api/" and one path segment. The parts are joined with no separator,
 * so appHost itself must end where "api/" should follow. Each value is built once when the class
 * initializes, so a later change to appHost does not reach these strings. Names are listed
 * alphabetically, the upper-case ones first and then the camel-case ones ending in "Path".
 */
package config;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    /**
     * The segment is the field name in camel case, so ADD_BATCH_GOODS gives appHost +
     * "api/addBatchGoods". A "_URL" suffix is left out of the segment, as in ADD_SUIT_GOODS_URL,
     * which ends in "api/addSuitGoods".
     */
    public static final String ADD_BATCH_GOODS = HostUrls.BaseHosts.appHost + "api/addBatchGoods";
    /**
     * Holds the same address as ADD_GIFT_URL below. The two are separate fields, so editing one
     * leaves the other at the old path.
     */
    public static final String ADD_GIFT = HostUrls.BaseHosts.appHost + "api/addGift";
    public static final String ADD_GIFT_URL = HostUrls.BaseHosts.appHost + "api/addGift";
    /**
     * Builds the same address as constants.ApiPaths.ADD_GOODS_URL, since both join the same
     * appHost with "api/addGoods".
     */
    public static final String ADD_GOODS = HostUrls.BaseHosts.appHost + "api/addGoods";
    public static final String ADD_NEW_PRODUCT_POOL = HostUrls.BaseHosts.appHost + "api/addNewProductPool";
    public static final String ADD_SUIT_GOODS_URL = HostUrls.BaseHosts.appHost + "api/addSuitGoods";
    public static final String APP_INFO = HostUrls.BaseHosts.appHost + "api/appInfo";
    public static final String BRAND_LIST = HostUrls.BaseHosts.appHost + "api/brandList";
    public static final String CANCEL_DEAL = HostUrls.BaseHosts.appHost + "api/cancelDeal";
    public static final String CATEGORY_LIST = HostUrls.BaseHosts.appHost + "api/categoryList";
    public static final String CATEGORY_TREE = HostUrls.BaseHosts.appHost + "api/categoryTree";
    public static final String CHANGE_NUMBER = HostUrls.BaseHosts.appHost + "api/changeNumber";
    public static final String CHANGE_PRICE = HostUrls.BaseHosts.appHost + "api/changePrice";
    public static final String CHANGE_SALE_MAN = HostUrls.BaseHosts.appHost + "api/changeSaleMan";
    public static final String CLEAR_CART = HostUrls.BaseHosts.appHost + "api/clearCart";
    public static final String COMBINATION_VALIDITY_PERIOD = HostUrls.BaseHosts.appHost + "api/combinationValidityPeriod";
    public static final String CONFIG_INFO = HostUrls.BaseHosts.appHost + "api/configInfo";
    public static final String CONSUMER_LIST = HostUrls.BaseHosts.appHost + "api/consumerList";
    public static final String CURRENT_TEMPLATE = HostUrls.BaseHosts.appHost + "api/currentTemplate";
    public static final String DELETE_ORDER = HostUrls.BaseHosts.appHost + "api/deleteOrder";
    public static final String DELETE_SKU = HostUrls.BaseHosts.appHost + "api/deleteSku";
    /**
     * Equal to constants.ApiPaths.EDIT_POOL_GOODS, which has the same name and segment.
     */
    public static final String EDIT_POOL_GOODS = HostUrls.BaseHosts.appHost + "api/editPoolGoods";
    /**
     * Same address as constants.ApiPaths.EMPLOYEE_INFO, which has no _URL suffix in its name.
     */
    public static final String EMPLOYEE_INFO_URL = HostUrls.BaseHosts.appHost + "api/employeeInfo";
    public static final String EMPLOYEE_LIST_URL = HostUrls.BaseHosts.appHost + "api/employeeList";
    public static final String GET_CRYPT_INFO = HostUrls.BaseHosts.appHost + "api/getCryptInfo";
    /**
     * This and HAND_DISCOUNT_CHECK are two separate endpoints, "api/handDiscount" and
     * "api/handDiscountCheck", whose names differ only by the suffix.
     */
    public static final String HAND_DISCOUNT = HostUrls.BaseHosts.appHost + "api/handDiscount";
    public static final String HAND_DISCOUNT_CHECK = HostUrls.BaseHosts.appHost + "api/handDiscountCheck";
    public static final String INIT_CART = HostUrls.BaseHosts.appHost + "api/initCart";
    public static final String LOAD_CASHIER = HostUrls.BaseHosts.appHost + "api/loadCashier";
    public static final String MEMBER_LOGIN = HostUrls.BaseHosts.appHost + "api/memberLogin";
    public static final String MERCHANT_INFO_URL = HostUrls.BaseHosts.appHost + "api/merchantInfo";
    public static final String ORDER_LIST = HostUrls.BaseHosts.appHost + "api/orderList";
    public static final String ORDER_STATUS = HostUrls.BaseHosts.appHost + "api/orderStatus";
    public static final String PAGE_VIEWS = HostUrls.BaseHosts.appHost + "api/pageViews";
    public static final String POOL_GOODS_LIST = HostUrls.BaseHosts.appHost + "api/poolGoodsList";
    public static final String PREPAID_CARD_PRINT_TEXT_URL = HostUrls.BaseHosts.appHost + "api/prepaidCardPrintText";
    public static final String PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/productList";
    public static final String PT_PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/ptProductList";
    public static final String QUERY_CART = HostUrls.BaseHosts.appHost + "api/queryCart";
    public static final String QUERY_COUPON_RULE_LIST = HostUrls.BaseHosts.appHost + "api/queryCouponRuleList";
    public static final String QUERY_GOODS = HostUrls.BaseHosts.appHost + "api/queryGoods";
    public static final String QUERY_GOODS_DETAIL = HostUrls.BaseHosts.appHost + "api/queryGoodsDetail";
    public static final String QUERY_MEMBER = HostUrls.BaseHosts.appHost + "api/queryMember";
    public static final String QUERY_SPU = HostUrls.BaseHosts.appHost + "api/querySpu";
    public static final String RECALL_ORDER = HostUrls.BaseHosts.appHost + "api/recallOrder";
    public static final String RECHARGE_RULE_LIST = HostUrls.BaseHosts.appHost + "api/rechargeRuleList";
    public static final String RETURN_SELECT_SALE_LIST = HostUrls.BaseHosts.appHost + "api/returnSelectSaleList";
    public static final String SALABLE_MARKETING_DETAIL = HostUrls.BaseHosts.appHost + "api/salableMarketingDetail";
    public static final String SEARCH_MEMBER_BY_NAME = HostUrls.BaseHosts.appHost + "api/searchMemberByName";
    public static final String SEARCH_PRODUCT_POOL = HostUrls.BaseHosts.appHost + "api/searchProductPool";
    public static final String SERVICE_SALE_LIST = HostUrls.BaseHosts.appHost + "api/serviceSaleList";
    public static final String SKU_DISCOUNT = HostUrls.BaseHosts.appHost + "api/skuDiscount";
    /**
     * Identical to constants.ApiPaths.SPU_DETAIL_URL.
     */
    public static final String SPU_DETAIL_URL = HostUrls.BaseHosts.appHost + "api/spuDetail";
    public static final String SUBMIT_GIFT = HostUrls.BaseHosts.appHost + "api/submitGift";
    /**
     * "api/sysParams" matches constants.ApiPaths.SYS_PARAMS. It differs from
     * constants.ApiPaths.SY_PARAMS ("api/syParams") and from systemParamsPath below
     * ("api/systemParams"), so the three are not interchangeable.
     */
    public static final String SYS_PARAMS = HostUrls.BaseHosts.appHost + "api/sysParams";
    public static final String TEMPLATES = HostUrls.BaseHosts.appHost + "api/templates";
    public static final String TEMPLATE_CATEGORIES = HostUrls.BaseHosts.appHost + "api/templateCategories";
    public static final String UNSALE_POOL_GOODS = HostUrls.BaseHosts.appHost + "api/unsalePoolGoods";
    public static final String UPDATE_BATCH_INFO = HostUrls.BaseHosts.appHost + "api/updateBatchInfo";
    public static final String UPDATE_SALE_STATE = HostUrls.BaseHosts.appHost + "api/updateSaleState";
    public static final String UPDATE_SKU_NUMBER = HostUrls.BaseHosts.appHost + "api/updateSkuNumber";
    public static final String UPDATE_SKU_PRICE = HostUrls.BaseHosts.appHost + "api/updateSkuPrice";
    public static final String UPDATE_TRADEMAN = HostUrls.BaseHosts.appHost + "api/updateTrademan";
    /**
     * Ends in "api/updateUid", which is not the "api/urlUpdateUid" of
     * constant.ApiPaths.URL_UPDATE_UID.
     */
    public static final String UPDATE_UID_URL = HostUrls.BaseHosts.appHost + "api/updateUid";
    public static final String VERIFY_MARKET_VOUCHER = HostUrls.BaseHosts.appHost + "api/verifyMarketVoucher";
    public static final String VIOLATION_ORDER_LIST_URL = HostUrls.BaseHosts.appHost + "api/violationOrderList";
    public static final String VIRTUAL_SERVICE_ORDER_LIST_URL = HostUrls.BaseHosts.appHost + "api/virtualServiceOrderList";
    public static final String VIRTUAL_SERVICE_SALABLE_LIST = HostUrls.BaseHosts.appHost + "api/virtualServiceSalableList";
    /**
     * From here the names are camel case with a "Path" suffix that is left out of the segment, so
     * this one ends in "api/changeCashierPayment".
     */
    public static final String changeCashierPaymentPath = HostUrls.BaseHosts.appHost + "api/changeCashierPayment";
    public static final String payCashierPath = HostUrls.BaseHosts.appHost + "api/payCashier";
    public static final String printCashierPaymentPath = HostUrls.BaseHosts.appHost + "api/printCashierPayment";
    public static final String saveCashierPaymentPath = HostUrls.BaseHosts.appHost + "api/saveCashierPayment";
    /**
     * Segment "api/systemParams" is a different endpoint from SYS_PARAMS above, although both
     * names mention system parameters.
     */
    public static final String systemParamsPath = HostUrls.BaseHosts.appHost + "api/systemParams";
}
