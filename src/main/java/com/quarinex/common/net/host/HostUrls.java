/*
 * Builds the back-end URLs the app calls by joining host strings taken from
 * AppInfo.getServerHost() with fixed endpoint paths. The nested BaseHosts copies each host out of
 * a ServerHost into its own static final string once, when BaseHosts is first initialized. The
 * outer constants, AppHost and Links all read from BaseHosts. So the host values in force at that
 * moment stay fixed for the life of the class loader.
 */
package com.quarinex.common.net.host;

import app.config6.AppInfo;

public class HostUrls {

    /**
     * Public, mutable and set once when HostUrls initializes; no URL in this class derives from
     * it, so reassigning it later changes none of them.
     */
    public static ServerHost serverHost = AppInfo.getServerHost();

    public static class BaseHosts {
        // read here too, so that touching BaseHosts first does not start HostUrls' constants
        // while the fields below are still null
        private static final ServerHost hosts = AppInfo.getServerHost();
        /**
         * Each host is copied by reference at BaseHosts initialization, so a later reassignment of
         * a field on the ServerHost object is not seen here.
         */
        public static final String appHost = hosts.appHost;
        public static final String bapiHost = hosts.bapiHost;
        public static final String bHost = hosts.bHost;
        public static final String cmsHost = hosts.cmsHost;
        public static final String cocHost = hosts.cocHost;
        public static final String cmsCzylHost = hosts.cmsCzylHost;
        public static final String ssoHost = hosts.ssoHost;
        public static final String trackHost = hosts.track;
        public static final String paymixHost = hosts.paymix;
        public static final String miniAppBasicHost = hosts.miniappbasic;
        public static final String mini3rdAppBasicHost = hosts.mini3rdappbasic;
        public static final String decorationCmsHost = hosts.decorationCmsHost;
        public static final String materialHost = hosts.materialHost;
        public static final String payHost = hosts.payHost;
        public static final String payCashierHost = hosts.payCashierHost;
        public static final String miniH5Host = hosts.miniH5Host;
        public static final String msgBoxHost = hosts.msgBox;
        public static final String umsgHost = hosts.umsg;
        public static final String liveHost = hosts.live;
        public static final String inviteHost = hosts.invite;
        public static final String recordHost = hosts.record;
        public static final String gameHost = hosts.game;
        public static final String mpHost = hosts.mp;
        public static final String topicBoxHost = hosts.topicBox;
        public static final String commentBoxHost = hosts.commentbox;
        public static final String bsmBoxHost = hosts.bsmBox;
        public static final String busHost = hosts.busHost;
        public static final String erpAppHost = hosts.erpAppHost;
        public static final String cmtHost = hosts.cmtHost;
        public static final String mktHost = hosts.mktHost;
        public static final String marketingHost = hosts.marketingHost;

        public static final String artHost = hosts.artHost;
        public static final String miniApiCmsHost = hosts.miniApiCmsHost;

        /**
         * Upper-case aliases that hold the same strings as appHost and ssoHost.
         */
        public static final String APP_HOST = appHost;
        public static final String SSO_HOST = ssoHost;
        /**
         * Holds the app host string; it is a different member from the outer HostUrls.serverHost,
         * which holds the whole ServerHost object.
         */
        public static final String serverHost = appHost;

    }

    /**
     * The app host itself, for links made of it and a query ("?cmd=...").
     */
    public static class AppHost {
        /**
         * A query is appended directly, e.g. URL + "?cmd=x", so the host string must already end
         * where a query can start.
         */
        public static final String URL = BaseHosts.appHost;
    }

    /**
     * In-app links: a mini program page path ("pages/...?cmd=openminip...") is appended to MINI_PROGRAM.
     */
    public static class Links {
        /**
         * A page path is concatenated with no separator, so any slash between host and path has to
         * come from the host string.
         */
        public static final String MINI_PROGRAM = BaseHosts.appHost;
    }

    /**
     * Adds no members; static fields are reached through it by inheritance, so
     * DefaultHostUrls.newFlowUrl is the same field as HostUrls.newFlowUrl.
     */
    public static class DefaultHostUrls extends HostUrls {
    }


    /**
     * Each URL is plain concatenation with no separator added; with a track host of "h/" this
     * gives "h/newflow?t=1".
     */
    public static final String newFlowUrl = BaseHosts.trackHost + "newflow?t=1";
    public static final String flowSendUrl = BaseHosts.appHost +  "flow/flow/send";
    public static final String exposeUrl = BaseHosts.trackHost + "exposeUrl?t=2";
    public static final String frontErrorUrl = BaseHosts.trackHost + "fronterror";
    /**
     * Contains a %s to be filled with String.format; String.format(publishTemplateUrl, "a.json")
     * yields cmsHost + "publish/999/a.json".
     */
    public static final String publishTemplateUrl = BaseHosts.cmsHost + "publish/999/%s";
    public static final String publishTemplateUrlAlt = BaseHosts.cmsHost + "publish/999/%s";
    public static final String activeHostUrl = BaseHosts.appHost + "msg/app/user/getActiveHost4S.do";
    public static final String targetClickUrl = BaseHosts.appHost + "msg/app/target/click.do";
    public static final String endCallUrl = BaseHosts.appHost + "msg/app/user/endCall.do";

    /**
     * The next four use two different hosts: the v3, v4 and by-appid code URLs use the mini3rd
     * host, and the wx3rd one uses the miniapp basic host.
     */
    public static final String wxacodeV3Url = BaseHosts.mini3rdAppBasicHost + "minapi/open/v3/getwxacode";
    public static final String wxacodeV4Url = BaseHosts.mini3rdAppBasicHost + "minapi/open/v4/getwxacode";
    public static final String wxacodeByAppIdUrl = BaseHosts.mini3rdAppBasicHost + "minapi/open/getwxacodebyappid";
    public static final String wx3rdWxacodeUrl = BaseHosts.miniAppBasicHost + "wx3rd/api/wxacode/v3/getwxacode";

    public static final String shareKeyUrl = BaseHosts.appHost + "bus/api/v1/share/getKey";

    public static final String oneKeyGetKeyUrl = BaseHosts.appHost + "mkt/mktmc/o/oneKey/getKey.do";

    /**
     * Not final, unlike the other URLs here, so code elsewhere may reassign it at runtime.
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

    public static final String queryParamsByKeyUrl = BaseHosts.appHost + "retailApp-web/sysParam/queryParamsByKey.do";

    public static class Reserved {
    }
}
