/*
 * Full request URLs for temai activities on the app host, fixed once the class is initialized.
 */
package paths;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class TemaiPaths {
    public static final String AUTH_STORE_LIST = HostUrls.BaseHosts.appHost + "api/authStoreList";
    /**
     * Holds the temaiSave path, while SPECS_TYPE holds the separate temaiSpecsSave path.
     */
    public static final String DEFAULT_TYPE = HostUrls.BaseHosts.appHost + "api/temaiSave";
    public static final String GOODS_CATEGORY_TREE = HostUrls.BaseHosts.appHost + "api/goodsCategoryTree";
    public static final String GOODS_DETAILS = HostUrls.BaseHosts.appHost + "api/goodsDetails";
    public static final String MARKETING_ACTIVITY = HostUrls.BaseHosts.appHost + "api/marketingActivity";
    /**
     * Its path is productByBarcode, a different endpoint from the productListByBarcode path in the
     * marketing classes.
     */
    public static final String PRODUCT_BY_BARCODE = HostUrls.BaseHosts.appHost + "api/productByBarcode";
    public static final String PRODUCT_DETAIL = HostUrls.BaseHosts.appHost + "api/productDetail";
    public static final String SPECS_TYPE = HostUrls.BaseHosts.appHost + "api/temaiSpecsSave";
    public static final String TEMAI_DETAIL = HostUrls.BaseHosts.appHost + "api/temaiDetail";
}
