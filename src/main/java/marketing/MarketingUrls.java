/*
 * Full request URLs for group buying, voting and product lookups, each the app host followed by an
 * api/ path and fixed once the class is initialized.
 */
package marketing;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class MarketingUrls {
    public static final String AUTH_STORE = HostUrls.BaseHosts.appHost + "api/authStore";
    public static final String GOODS_CATEGORY_TREE = HostUrls.BaseHosts.appHost + "api/goodsCategoryTree";
    public static final String GOODS_DETAILS = HostUrls.BaseHosts.appHost + "api/goodsDetails";
    /**
     * GROUP_BUYING, GROUP_BUYING_ACTIVITY and GROUP_BUYING_INFO are three distinct paths.
     */
    public static final String GROUP_BUYING = HostUrls.BaseHosts.appHost + "api/groupBuying";
    public static final String GROUP_BUYING_ACTIVITY = HostUrls.BaseHosts.appHost + "api/groupBuyingActivity";
    public static final String GROUP_BUYING_INFO = HostUrls.BaseHosts.appHost + "api/groupBuyingInfo";
    /**
     * Its path ends in TypeOne, unlike groupBuyingInfoType1 in MarketingPaths, so the two
     * constants are not interchangeable.
     */
    public static final String GROUP_BUYING_INFO_TYPE_ONE = HostUrls.BaseHosts.appHost + "api/groupBuyingInfoTypeOne";
    public static final String GROUP_BUYING_TYPE_ONE = HostUrls.BaseHosts.appHost + "api/groupBuyingTypeOne";
    public static final String PRODUCT_DETAIL = HostUrls.BaseHosts.appHost + "api/productDetail";
    public static final String PRODUCT_LIST_BY_BARCODE = HostUrls.BaseHosts.appHost + "api/productListByBarcode";
    /**
     * The five VOTE constants differ only in their final path segment: add, detail, list, save and
     * shop.
     */
    public static final String VOTE_ADD = HostUrls.BaseHosts.appHost + "api/voteAdd";
    public static final String VOTE_DETAIL = HostUrls.BaseHosts.appHost + "api/voteDetail";
    public static final String VOTE_LIST = HostUrls.BaseHosts.appHost + "api/voteList";
    public static final String VOTE_SAVE = HostUrls.BaseHosts.appHost + "api/voteSave";
    public static final String VOTE_SHOP = HostUrls.BaseHosts.appHost + "api/voteShop";
}
