/*
 * Holds the full addresses of three goods endpoints. Each is the app host base followed by an
 * "api/..." path and is built once when the class loads.
 */
package goods;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class GoodsApiPaths {
    public static final String GOODS_DETAILS = HostUrls.BaseHosts.appHost + "api/goodsDetails";
    public static final String PRODUCT_DETAIL_LIST = HostUrls.BaseHosts.appHost + "api/productDetailList";
    public static final String PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/productList";
}
