/*
 * Endpoint URL constants, each the app host base plus an api/ path and computed once when the
 * class initializes; bargain, goods, mould and product requests each get their own path.
 */
package urls;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class DecorationUrls {
    public static final String AUTH_STORE = HostUrls.BaseHosts.appHost + "api/authStore";
    public static final String BARGAIN_INFO = HostUrls.BaseHosts.appHost + "api/bargainInfo";
    /**
     * The TYPE_ONE and TYPE_TWO constants are separate paths, not parameters on bargainInfo or
     * bargainSave.
     */
    public static final String BARGAIN_INFO_TYPE_ONE = HostUrls.BaseHosts.appHost + "api/bargainInfoTypeOne";
    public static final String BARGAIN_SAVE = HostUrls.BaseHosts.appHost + "api/bargainSave";
    public static final String BARGAIN_SAVE_TYPE_TWO = HostUrls.BaseHosts.appHost + "api/bargainSaveTypeTwo";
    public static final String GOODS_CATEGORY_TREE = HostUrls.BaseHosts.appHost + "api/goodsCategoryTree";
    public static final String GOODS_DETAIL = HostUrls.BaseHosts.appHost + "api/goodsDetail";
    public static final String MOULD_INFO = HostUrls.BaseHosts.appHost + "api/mouldInfo";
    public static final String PRODUCT_BY_BARCODE = HostUrls.BaseHosts.appHost + "api/productByBarcode";
    public static final String PRODUCT_DETAIL = HostUrls.BaseHosts.appHost + "api/productDetail";
}
