/*
 * Full request URLs for goods, gifts, decoration saving and publishing and marketing lists, each
 * the app host followed by an api/ path and fixed once the class is initialized.
 */
package paths;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints on the app host.
 */
public class ApiPaths {

    public static final String ADD_GIFT = HostUrls.BaseHosts.appHost + "api/addGift";
    public static final String ADD_GOODS = HostUrls.BaseHosts.appHost + "api/addGoods";
    /**
     * Unlike the others it ends with a slash, so it serves as a prefix, and a segment appended to
     * it needs no leading slash.
     */
    public static final String BASE_PATH = HostUrls.BaseHosts.appHost + "api/base/";
    public static final String CONFIG_INFO = HostUrls.BaseHosts.appHost + "api/configInfo";
    public static final String HELP_PAGE = HostUrls.BaseHosts.appHost + "api/helpPage";
    /**
     * NAME_PUBLISH_PATH and NAME_SAVE_PATH are separate endpoints.
     */
    public static final String NAME_PUBLISH_PATH = HostUrls.BaseHosts.appHost + "api/namePublish";
    public static final String NAME_SAVE_PATH = HostUrls.BaseHosts.appHost + "api/nameSave";
    public static final String POOL_QUERY_PATH = HostUrls.BaseHosts.appHost + "api/poolQuery";
    public static final String PRODUCT_LIST = HostUrls.BaseHosts.appHost + "api/productList";
    public static final String QUERY_BATCH_INFO = HostUrls.BaseHosts.appHost + "api/queryBatchInfo";
    public static final String SALABLE_MARKETING_DETAIL = HostUrls.BaseHosts.appHost + "api/salableMarketingDetail";
    public static final String SALABLE_MARKETING_LIST = HostUrls.BaseHosts.appHost + "api/salableMarketingList";
    public static final String SAVE_DECORATOR_PATH = HostUrls.BaseHosts.appHost + "api/saveDecorator";
}
