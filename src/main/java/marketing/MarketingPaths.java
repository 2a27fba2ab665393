/*
 * Full request URLs for marketing activities, each the app host followed by an api/ path. Each
 * value is computed once when the class is initialized, so a later change to appHost does not
 * reach it.
 */
package marketing;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class MarketingPaths {
    public static final String AUTH_STORE_LIST = HostUrls.BaseHosts.appHost + "api/authStoreList";
    public static final String BARGAIN_INFO = HostUrls.BaseHosts.appHost + "api/bargainInfo";
    /**
     * The TYPE_2 constants are separate paths from their plain counterparts. The variant is chosen
     * by which URL the caller uses.
     */
    public static final String BARGAIN_INFO_TYPE_2 = HostUrls.BaseHosts.appHost + "api/bargainInfoType2";
    public static final String BARGAIN_SAVE = HostUrls.BaseHosts.appHost + "api/bargainSave";
    public static final String BARGAIN_SAVE_TYPE_2 = HostUrls.BaseHosts.appHost + "api/bargainSaveType2";
    public static final String GOODS_CATEGORY_TREE = HostUrls.BaseHosts.appHost + "api/goodsCategoryTree";
    /**
     * GOODS_DETAIL and GOODS_DETAILS point at two different paths, so picking the wrong one sends
     * the request to another endpoint.
     */
    public static final String GOODS_DETAIL = HostUrls.BaseHosts.appHost + "api/goodsDetail";
    public static final String GOODS_DETAILS = HostUrls.BaseHosts.appHost + "api/goodsDetails";
    public static final String GROUP_BUYING_INFO = HostUrls.BaseHosts.appHost + "api/groupBuyingInfo";
    public static final String GROUP_BUYING_INFO_TYPE1 = HostUrls.BaseHosts.appHost + "api/groupBuyingInfoType1";
    public static final String GROUP_BUYING_SUBMIT = HostUrls.BaseHosts.appHost + "api/groupBuyingSubmit";
    public static final String GROUP_BUYING_SUBMIT_TYPE1 = HostUrls.BaseHosts.appHost + "api/groupBuyingSubmitType1";
    public static final String MARKETING_ACTIVITY_INFO = HostUrls.BaseHosts.appHost + "api/marketingActivityInfo";
    public static final String MOULD_INFO = HostUrls.BaseHosts.appHost + "api/mouldInfo";
    public static final String PRODUCT_DETAIL = HostUrls.BaseHosts.appHost + "api/productDetail";
    public static final String PRODUCT_LIST_BY_BARCODE = HostUrls.BaseHosts.appHost + "api/productListByBarcode";
}
