package config;

import com.quarinex.common.net.host.HostUrls;

/**
 * Addresses the mine tab reads: its CMS page, the CMS data of one page key (posApi, formatted
 * with the key), the tool groups, the store detail, the object data of the older page, and the
 * header and task tiles of the newer page.
 */
public class ApiConstants {
    public static final String cmsDataUrl = HostUrls.BaseHosts.appHost + "cms/publish/998/mine.json";
    public static final String posApi = HostUrls.BaseHosts.appHost + "cms/publish/998/%s.json";
    public static final String funListUrl = HostUrls.BaseHosts.appHost + "retailApp-web/home/getFunctionList.do";
    public static final String storeDetailUrl = HostUrls.BaseHosts.bapiHost + "czyl-user-api/store/getStoreDetail.do";
    public static final String mineInfoUrl = HostUrls.BaseHosts.appHost + "retailApp-web/mine/getMineInfo.do";
    public static final String mineTaskUrl = HostUrls.BaseHosts.appHost + "cms/publish/998/mine_task.json";
    public static final String objectDataUrl = HostUrls.BaseHosts.appHost + "cms/publish/998/mine_object.json";
}
