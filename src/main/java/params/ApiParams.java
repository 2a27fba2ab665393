/*
 * Full request URLs for advance sales, seckill, coupons and store and goods lookups, each the app
 * host followed by an api/ path and fixed once the class is initialized.
 */
package params;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiParams {
    public static final String ADD_NEW_TAG = HostUrls.BaseHosts.appHost + "api/addNewTag";
    public static final String ADVANCE_SALE_DETAIL = HostUrls.BaseHosts.appHost + "api/advanceSaleDetail";
    /**
     * ADVANCE_SALE_SAVE and ADVANCE_SALE_SAVE_WITH_SPECS are distinct paths, and the caller picks
     * the variant by which constant it uses.
     */
    public static final String ADVANCE_SALE_SAVE = HostUrls.BaseHosts.appHost + "api/advanceSaleSave";
    public static final String ADVANCE_SALE_SAVE_WITH_SPECS = HostUrls.BaseHosts.appHost + "api/advanceSaleSaveWithSpecs";
    /**
     * AUTH_STORE and AUTH_STORE_LIST differ only by the List suffix and reach different endpoints.
     */
    public static final String AUTH_STORE = HostUrls.BaseHosts.appHost + "api/authStore";
    public static final String AUTH_STORE_LIST = HostUrls.BaseHosts.appHost + "api/authStoreList";
    public static final String COUPON_LIST = HostUrls.BaseHosts.appHost + "api/couponList";
    public static final String GOODS_CATEGORY_TREE = HostUrls.BaseHosts.appHost + "api/goodsCategoryTree";
    public static final String GOODS_DETAILS = HostUrls.BaseHosts.appHost + "api/goodsDetails";
    public static final String MARKETING_ACTIVITY_INFO = HostUrls.BaseHosts.appHost + "api/marketingActivityInfo";
    public static final String PRODUCT_DETAIL = HostUrls.BaseHosts.appHost + "api/productDetail";
    public static final String PRODUCT_LIST_BY_BARCODE = HostUrls.BaseHosts.appHost + "api/productListByBarcode";
    /**
     * The four SEC_KILL constants share the secKill prefix and differ in their last segment.
     */
    public static final String SEC_KILL = HostUrls.BaseHosts.appHost + "api/secKill";
    public static final String SEC_KILL_ACTIVITY = HostUrls.BaseHosts.appHost + "api/secKillActivity";
    public static final String SEC_KILL_DETAIL = HostUrls.BaseHosts.appHost + "api/secKillDetail";
    public static final String SEC_KILL_SPECS = HostUrls.BaseHosts.appHost + "api/secKillSpecs";
}
