package app.ralvelix.api;

import com.quarinex.common.net.host.HostUrls;

/**
 * Addresses of the online business tab: its list requests, H5 pages and in-app links.
 */
public final class RalveLixServerUrl {

    private RalveLixServerUrl() {
    }

    /** CMS page of the tab; %s is the platform number. */
    public static final String cmsUrl = HostUrls.BaseHosts.cmsHost + "cms/onlinebusiness/%s.json";

    /** Share poster styles; %s is the platform number. */
    public static final String posterStyleUrl = HostUrls.BaseHosts.cmsHost + "cms/posterstyle/%s.json";

    public static final String posApi = HostUrls.BaseHosts.appHost + "pos/api/share/queryShareProfitList.do";

    public static final String columnListUrl = HostUrls.BaseHosts.appHost + "content/api/column/queryArticleList.do";

    public static final String materialGoodsUrl = HostUrls.BaseHosts.appHost + "material/api/goods/queryMaterialGoodsList.do";

    public static final String goodsPoolUrl = HostUrls.BaseHosts.appHost + "goods/api/pool/queryGoodsPoolList.do";

    public static final String secondKillUrl = HostUrls.BaseHosts.appHost + "promotion/api/seckill/queryLimitList.do";

    public static final String storedValueCardUrl = HostUrls.BaseHosts.appHost + "card/api/storedValueCard/queryList.do";

    public static final String seckillUrl = HostUrls.BaseHosts.appHost + "promotion/api/seckill/queryList.do";

    public static final class ArticleUrl {
        /** Article page; the arguments are the article id and the platform number. */
        public static final String format = HostUrls.AppHost.URL + "?cmd=articledetail&id=%s&platformNum=%s";
    }

    public static final class DetailUrl {
        /** Product page; the argument is the sku id. */
        public static final String template = HostUrls.AppHost.URL + "?cmd=productdetail&skuid=%s";
    }

    public static final class H5PAGE {
        /** Product page; the argument is the sku id. */
        public static final String URL_PRODUCT_DETAIL = HostUrls.AppHost.URL + "?cmd=productdetail&skuid=%s";
    }

    public static final class Links {
        public static final String SEARCH = HostUrls.AppHost.URL + "?cmd=onlinesearch";

        public static final String PUBLISH_WEAR = HostUrls.AppHost.URL + "?cmd=publishwear";

        public static final String PUBLISH_VIDEO = HostUrls.AppHost.URL + "?cmd=publishvideo";
    }
}
