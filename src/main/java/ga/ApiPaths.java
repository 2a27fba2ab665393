/*
 * Every constant is the app host followed by "api/" and one path name, joined by plain
 * concatenation with no separator added, so appHost must end in a slash for the result to be
 * well-formed. Each string is built once, when ApiPaths is initialised, and keeps the appHost
 * value read at that moment.
 */
package ga;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {
    /**
     * Constants run in name order, and the segment after api/ is the constant's name in lower
     * camel case, so ADD_NEW_PRODUCT_POOL gives addNewProductPool.
     */
    public static final String ADD_NEW_PRODUCT_POOL = HostUrls.BaseHosts.appHost + "api/addNewProductPool";
    public static final String APP_INFO = HostUrls.BaseHosts.appHost + "api/appInfo";
    public static final String AUTH_STORE = HostUrls.BaseHosts.appHost + "api/authStore";
    public static final String BASE_PATH = HostUrls.BaseHosts.appHost + "api/basePath";
    public static final String BRAND_LIST = HostUrls.BaseHosts.appHost + "api/brandList";
    public static final String CATEGORY_LIST = HostUrls.BaseHosts.appHost + "api/categoryList";
    public static final String CATEGORY_TREE = HostUrls.BaseHosts.appHost + "api/categoryTree";
    public static final String CONFIG_INFO = HostUrls.BaseHosts.appHost + "api/configInfo";
    public static final String COUPON_CREATE = HostUrls.BaseHosts.appHost + "api/couponCreate";
    public static final String COUPON_DETAIL = HostUrls.BaseHosts.appHost + "api/couponDetail";
    public static final String COUPON_UPDATE = HostUrls.BaseHosts.appHost + "api/couponUpdate";
    public static final String CURRENT_TEMPLATE = HostUrls.BaseHosts.appHost + "api/currentTemplate";
    public static final String EDIT_POOL_GOODS = HostUrls.BaseHosts.appHost + "api/editPoolGoods";
    public static final String GOODS_DETAIL = HostUrls.BaseHosts.appHost + "api/goodsDetail";
    public static final String HELP_PAGE = HostUrls.BaseHosts.appHost + "api/helpPage";
    /**
     * A suffix such as URL or PATH in a name is part of the path too, so MERCHANT_INFO_URL ends in
     * merchantInfoUrl.
     */
    public static final String MERCHANT_INFO_URL = HostUrls.BaseHosts.appHost + "api/merchantInfoUrl";
    public static final String NAME_PUBLISH_PATH = HostUrls.BaseHosts.appHost + "api/namePublishPath";
    public static final String NAME_SAVE_PATH = HostUrls.BaseHosts.appHost + "api/nameSavePath";
    public static final String NAVI_LINK = HostUrls.BaseHosts.appHost + "api/naviLink";
    public static final String NEW_PRODUCT_POOL_URL = HostUrls.BaseHosts.appHost + "api/newProductPoolUrl";
    /**
     * PAGE_ADDRESS_FORMAT and SITE_PAGE_ADDRESS_FORMAT end in different paths, pageAddressFormat
     * and sitePageAddressFormat, so using one in place of the other reaches a different endpoint.
     */
    public static final String PAGE_ADDRESS_FORMAT = HostUrls.BaseHosts.appHost + "api/pageAddressFormat";
    public static final String PAGE_VIEWS = HostUrls.BaseHosts.appHost + "api/pageViews";
    /**
     * POOL_GOODS_LIST and POOL_PRODUCT_LIST are distinct endpoints, poolGoodsList and
     * poolProductList, despite their similar names.
     */
    public static final String POOL_GOODS_LIST = HostUrls.BaseHosts.appHost + "api/poolGoodsList";
    public static final String POOL_PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/poolProductList";
    public static final String POOL_QUERY_PATH = HostUrls.BaseHosts.appHost + "api/poolQueryPath";
    public static final String POSTER_PARAMS = HostUrls.BaseHosts.appHost + "api/posterParams";
    public static final String PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/productList";
    public static final String PT_PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/ptProductList";
    public static final String SALABLE_MARKETING_DETAIL = HostUrls.BaseHosts.appHost + "api/salableMarketingDetail";
    public static final String SALABLE_MARKETING_LIST = HostUrls.BaseHosts.appHost + "api/salableMarketingList";
    public static final String SAVE_DECORATOR_PATH = HostUrls.BaseHosts.appHost + "api/saveDecoratorPath";
    public static final String SEARCH_PRODUCT_POOL = HostUrls.BaseHosts.appHost + "api/searchProductPool";
    /**
     * SHORT_CUT_LINK is a prefix of SHORT_CUT_LINK_URL, so a startsWith or contains match on the
     * shorter string also matches the longer one.
     */
    public static final String SHORT_CUT_LINK = HostUrls.BaseHosts.appHost + "api/shortCutLink";
    public static final String SHORT_CUT_LINK_URL = HostUrls.BaseHosts.appHost + "api/shortCutLinkUrl";
    public static final String SITE_PAGE_ADDRESS_FORMAT = HostUrls.BaseHosts.appHost + "api/sitePageAddressFormat";
    /**
     * TEMPLATES sorts before TEMPLATE_CATEGORIES because the letter S comes before the underscore
     * in character order.
     */
    public static final String TEMPLATES = HostUrls.BaseHosts.appHost + "api/templates";
    public static final String TEMPLATE_CATEGORIES = HostUrls.BaseHosts.appHost + "api/templateCategories";
    public static final String UNSALE_POOL_GOODS = HostUrls.BaseHosts.appHost + "api/unsalePoolGoods";
    public static final String UPDATE_SALE_STATE = HostUrls.BaseHosts.appHost + "api/updateSaleState";
}
