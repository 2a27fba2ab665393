package com.quarinex.common.net.host;

import appconfig.AppInfo;

public class HostUrls {

    /**
     * Read once when the class initializes; every constant below is copied from this instance at
     * that moment, so replacing serverHost later does not change them.
     */
    public static ServerHost serverHost = AppInfo.getServerHost();

    /**
     * Snapshot of the per-environment hosts. This nested class initializes on its first use, which
     * comes from the URL constants below being built.
     */
    public static class BaseHosts {
        public static final String appHost = serverHost.appHost;
        public static final String bapiHost = serverHost.bapiHost;
        public static final String bHost = serverHost.bHost;
        public static final String cmsHost = serverHost.cmsHost;
        public static final String cocHost = serverHost.cocHost;
        public static final String cmsCzylHost = serverHost.cmsCzylHost;
        public static final String ssoHost = serverHost.ssoHost;
        public static final String trackHost = serverHost.track;
        public static final String paymixHost = serverHost.paymix;
        public static final String miniAppBasicHost = serverHost.miniappbasic;
        public static final String mini3rdAppBasicHost = serverHost.mini3rdappbasic;
        public static final String decorationCmsHost = serverHost.decorationCmsHost;
        public static final String materialHost = serverHost.materialHost;
        public static final String payHost = serverHost.payHost;
        public static final String payCashierHost = serverHost.payCashierHost;
        public static final String miniH5Host = serverHost.miniH5Host;
        public static final String msgBoxHost = serverHost.msgBox;
        public static final String umsgHost = serverHost.umsg;
        public static final String liveHost = serverHost.live;
        public static final String inviteHost = serverHost.invite;
        public static final String recordHost = serverHost.record;
        public static final String gameHost = serverHost.game;
        public static final String mpHost = serverHost.mp;
        public static final String topicBoxHost = serverHost.topicBox;
        public static final String commentBoxHost = serverHost.commentbox;
        public static final String bsmBoxHost = serverHost.bsmBox;
        public static final String busHost = serverHost.busHost;
        public static final String erpAppHost = serverHost.erpAppHost;
        public static final String cmtHost = serverHost.cmtHost;
        public static final String mktHost = serverHost.mktHost;
        public static final String marketingHost = serverHost.marketingHost;

        public static final String artHost = serverHost.artHost;
        public static final String miniApiCmsHost = serverHost.miniApiCmsHost;

    }

    /**
     * Adds nothing to HostUrls; all its URLs are the inherited static fields.
     */
    public static class DefaultHostUrls extends HostUrls {
    }


    /**
     * Each URL is the host plus a path with no separator added, so a host value must already end
     * with "/" for these to join correctly.
     */
    public static final String newFlowUrl = BaseHosts.trackHost + "newflow?t=1";
    public static final String flowSendUrl = BaseHosts.appHost +  "flow/flow/send";
    public static final String exposeUrl = BaseHosts.trackHost + "exposeUrl?t=2";
    public static final String frontErrorUrl = BaseHosts.trackHost + "fronterror";
    /**
     * A format template: the %s is filled by String.format with the file name to fetch under
     * publish/999.
     */
    public static final String publishTemplateUrl = BaseHosts.cmsHost + "publish/999/%s";
    /**
     * Same host and same template as publishTemplateUrl.
     */
    public static final String publishTemplateUrlAlt = BaseHosts.cmsHost + "publish/999/%s";
    public static final String activeHostUrl = BaseHosts.appHost + "msg/app/user/getActiveHost4S.do";
    public static final String targetClickUrl = BaseHosts.appHost + "msg/app/target/click.do";
    public static final String endCallUrl = BaseHosts.appHost + "msg/app/user/endCall.do";

    public static final String wxacodeV3Url = BaseHosts.mini3rdAppBasicHost + "minapi/open/v3/getwxacode";
    public static final String wxacodeV4Url = BaseHosts.mini3rdAppBasicHost + "minapi/open/v4/getwxacode";
    public static final String wxacodeByAppIdUrl = BaseHosts.mini3rdAppBasicHost + "minapi/open/getwxacodebyappid";
    public static final String wx3rdWxacodeUrl = BaseHosts.miniAppBasicHost + "wx3rd/api/wxacode/v3/getwxacode";

    public static final String shareKeyUrl = BaseHosts.appHost + "bus/api/v1/share/getKey";

    public static final String oneKeyGetKeyUrl = BaseHosts.appHost + "mkt/mktmc/o/oneKey/getKey.do";

    /**
     * Not final, so unlike the constants around it this value may be reassigned at runtime.
     */
    public static String flutterConfigUrl = BaseHosts.cmsHost + "publish/999/flutterConfig.json";

    /**
     * 获取授权的appid+名称
     */
    public static final String authAppListUrl = BaseHosts.mini3rdAppBasicHost + "minapi/open/getAuthAppList";

    /**
     * 获取小程序appId
     */
    public static final String miniProgramAppInfoUrl = BaseHosts.miniAppBasicHost + "common/ssoc-api/mem/miniprogram/getAppInfo.do";
    /**
     * 平台业务配置
     */
    public static final String miniProgramPlatForm = BaseHosts.cmsHost + "publish/999/platformbussiness.json";

    /**
     * Built from appHost like the flow and msg URLs, so it follows the same environment switch.
     */
    public static final String queryParamsByKeyUrl = BaseHosts.appHost + "retailApp-web/sysParam/queryParamsByKey.do";

    public static class Reserved {
    }
}
