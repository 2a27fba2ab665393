/*
 * Endpoint addresses built by adding fixed paths to base hosts from HostUrls, worked out once when
 * the class loads.
 */
package app.net;

import com.quarinex.common.net.host.HostUrls;

public class ApiUrls {

    public static final String TOOLS_HOME_URL = HostUrls.BaseHosts.cmsHost + "publish/998/tools_home_thb.json";
    public static final String ADD_MENU_URL = HostUrls.BaseHosts.ssoHost + "sso-gateway/home/addMenu.do";
    /**
     * The %s is a format placeholder, meant to be filled through String.format.
     */
    public static final String CMS_URL = HostUrls.BaseHosts.miniAppBasicHost + "cjy/cms/publish/999/%s";
    public static final String ORDER_NUMBER_URL = HostUrls.BaseHosts.appHost + "rec/inner/unifyOrder/getOrderNumber.do";
}
