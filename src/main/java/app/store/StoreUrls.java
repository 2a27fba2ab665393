/*
 * Store and live endpoints formed by appending paths to BaseHosts.appHost. Because StoreUrls
 * extends HostUrls, BaseHosts and HostUrls.BaseHosts name the same nested class.
 */
package app.store;

import com.quarinex.common.net.host.HostUrls;

public class StoreUrls extends HostUrls {

    public static final String storeApiPagesUrl = BaseHosts.appHost + "store/api/pages";
    public static final String storeLinkConvertUrl = BaseHosts.appHost + "store/api/pages/linkconvert";
    public static final String liveRoomUrl = HostUrls.BaseHosts.appHost + "live/api/v1/app/room";
    public static final String liveGoodsUrl = HostUrls.BaseHosts.appHost + "live/api/v1/app/activity/goods";
    public static final String zhiboConfigUrl = BaseHosts.appHost + "cms/publish/998/zhibopeizhi.json";
}
