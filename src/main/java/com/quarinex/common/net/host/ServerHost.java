/*
 * Builds the base addresses of the backend services the app calls, once per environment, from two
 * configured values: build_host, used as a domain suffix, and build_appHost, the gateway host.
 * Each of the four constants runs the constructor when the enum class is first loaded. The
 * constructor picks one builder by the env number, fills the public fields and then passes the
 * instance to BackendUrlSetting.apply. Most addresses are paths under appHost, while the
 * mini-program, CMS, pay and message-box addresses put a prefix in front of the domain suffix.
 * Debug, preview and release switch to the test builder when AppInfo reports the test environment
 * as open; develop never checks.
 */
package com.quarinex.common.net.host;

import com.quarinex.component.function.net.host.BackendUrlSetting;

import config.AppConfig;
import app.config6.AppInfo;

/**
 * <pre>
 *     desc   : 域名切换
 * </pre>
 */
public enum ServerHost {
    /**
     * Each constant passes a number from 1 to 4 that the constructor maps to one builder; the
     * number is not stored, so the chosen environment shows only in the field values it produces.
     */
    DEVELOP(1),
    DEBUG(2),
    PREVIEW(3),
    RELEASE(4);

    public String baseDomain;//根域名
    /**
     * Same host as appHost but without the trailing slash.
     */
    public String basicHost;
    public String appHost;//后台统一网关
    public String payCashierHost;//收银台接口
    public String bapiHost;//B端
    public String bHost;//B-web
    public String ssoHost;//B-web登录网关
    public String materialHost;//素材库网关
    public String miniappbasic;//小程序服务
    public String mini3rdappbasic;//小程序提审服务
    public String decorationCmsHost;//装修cms
    public String miniH5Host;//小程序h5服务
    public String pay;
    /**
     * Each builder sets this to the same string as pay.
     */
    public String payHost;
    public String cocHost;
    public String cmsHost;
    public String cmsCzylHost;//内容平台
    public String track;//广播树
    public String paymix;//合单支付网关
    public String msgBox;//消息中心 网关
    public String live;//直播 网关
    public String record;//直播录播
    public String game;//互动游戏
    public String invite;//邀约码
    public String topicBox;//直播备份
    public String commentbox;//直播评论服务
    public String bsmBox;//客户关系管理
    public String umsg;
    public String busHost;
    public String erpAppHost;
    public String cmtHost;
    public String mp;
    public String miniApiCmsHost;
    public String mktHost;
    public String marketingHost;
    public String artHost;
    public String sdeerCmsHost;
    public String ase;


    /**
     * Runs once per constant during enum class initialization, so AppConfig and AppInfo are read
     * at that moment; nothing in this enum recomputes the addresses afterwards.
     */
    ServerHost(int envType) {
        // A value outside 1 to 4 would run no builder and leave the fields null, but the four
        // constants pass only 1 to 4.
        if (envType == 1) {
            developHost();
        } else if (envType == 2) {
            debugHost();
        } else if (envType == 3) {
            previewHost();
        } else if (envType == 4) {
            releaseHost();
        }
        // Called after the builder so that BackendUrlSetting.apply receives the instance with its
        // fields already filled.
        BackendUrlSetting.apply(this);
    }

    /**
     * Test-environment builder, reached only from debugHost, previewHost and releaseHost when
     * AppInfo.isOpenTestEnvironment() is true. It reassigns baseDomain, basicHost and appHost
     * itself, replacing the values the caller had just set.
     */
    private void testHost() {
        baseDomain = AppConfig.getString("build_host");
        basicHost = String.format("http://test%s", AppConfig.getString("build_appHost"));
        appHost = String.format("http://test%s/", AppConfig.getString("build_appHost"));
        // Must follow the appHost line; placed above it, it would be built from the caller's
        // non-test appHost.
        cmtHost = appHost + "cmt/";
        miniappbasic = String.format("http://testminiapi%s/", baseDomain);
        miniApiCmsHost = String.format("http://testminiapi%s/common/cms/", baseDomain);
        mini3rdappbasic = String.format("http://testminprg3rd%s/", baseDomain);
        // Unlike the mini-program hosts, the CMS and pay addresses here carry no test prefix and
        // match the other builders.
        decorationCmsHost = String.format("http://cms%s/", baseDomain);
        miniH5Host = String.format("http://testminih5%s/", baseDomain);
        pay = String.format("http://pay%s/", baseDomain);
        payCashierHost = appHost + "paycashier/";
        bapiHost = appHost + "bapi/";
        bHost = appHost + "b/";
        ssoHost = appHost + "ssogateway/";
        materialHost = appHost + "material/";
        payHost = pay;
        cocHost = appHost + "coc/";
        cmsHost = appHost + "cms/";
        cmsCzylHost = appHost + "czyl-cms/";
        track = appHost + "track/";
        paymix = appHost + "paymix/";
        // Uses the plain msgBox prefix here, while debugHost uses test.msgBox.
        msgBox = String.format("http://msgBox%s/", baseDomain);
        umsg = appHost + "umsg/";
        live = appHost + "live/";
        invite = appHost + "invite/";
        record = appHost + "record/";
        game = appHost + "game/";
        mp = appHost + "mp/";
        topicBox = appHost + "topicbox/";
        commentbox = appHost + "commentbox/";
        bsmBox = appHost + "bsmApp/";
        busHost = appHost + "bus/";
        erpAppHost = appHost + "erpapp/";
        mktHost = appHost + "mkt/";
        marketingHost = appHost + "marketing/";
        artHost = appHost + "art/";
        // Holds the same value as cmsHost, in this builder and in every other one.
        sdeerCmsHost = appHost + "cms/";
    }

    /**
     * Builder for DEBUG. It sets baseDomain, basicHost and appHost first; testHost then overwrites
     * them if the test environment is open, and otherwise the rest is derived from the plain
     * gateway host.
     */
    private void debugHost() {
        baseDomain = AppConfig.getString("build_host");
        basicHost = String.format("http://%s", AppConfig.getString("build_appHost"));
        appHost = String.format("http://%s/", AppConfig.getString("build_appHost"));
        // The early return keeps the non-test assignments below from overwriting what testHost has
        // set.
        if(AppInfo.isOpenTestEnvironment()) {
            testHost();
            return;
        }
        miniappbasic = String.format("http://miniapi%s/", baseDomain);
        mini3rdappbasic = String.format("http://minprg3rd%s/", baseDomain);
        decorationCmsHost = String.format("http://cms%s/", baseDomain);
        miniH5Host = String.format("http://minih5%s/", baseDomain);
        pay = String.format("http://pay%s/", baseDomain);
        payCashierHost = appHost + "paycashier/";
        bapiHost = appHost + "bapi/";
        bHost = appHost + "b/";
        ssoHost = appHost + "ssogateway/";
        materialHost = appHost + "material/";
        payHost = pay;
        cocHost = appHost + "coc/";
        cmsHost = appHost + "cms/";
        cmsCzylHost = appHost + "czyl-cms/";
        track = appHost + "track/";
        paymix = appHost + "paymix/";
        // The only builder that puts test. in front of the message-box prefix; the others use
        // msgBox directly.
        msgBox = String.format("http://test.msgBox%s/", baseDomain);
        umsg = appHost + "umsg/";
        live = appHost + "live/";
        invite = appHost + "invite/";
        record = appHost + "record/";
        game = appHost + "game/";
        mp = appHost + "mp/";
        topicBox = appHost + "topicbox/";
        commentbox = appHost + "commentbox/";
        bsmBox = appHost + "bsmApp/";
        busHost = appHost + "bus/";
        erpAppHost = appHost + "erpapp/";
        cmtHost = appHost + "cmt/";
        miniApiCmsHost = String.format("http://miniapi%s/common/cms/", baseDomain);
        mktHost = appHost + "mkt/";
        marketingHost = appHost + "marketing/";
        artHost = appHost + "art/";
        sdeerCmsHost = appHost + "cms/";
    }

    /**
     * Builder for DEVELOP. Unlike the other three, it never calls AppInfo.isOpenTestEnvironment(),
     * so it always produces the plain, non-test hosts.
     */
    private void developHost() {
        baseDomain = AppConfig.getString("build_host");
        // Assigned before basicHost here, which does not matter because neither value is derived
        // from the other.
        appHost = String.format("http://%s/", AppConfig.getString("build_appHost"));
        basicHost = String.format("http://%s", AppConfig.getString("build_appHost"));
        miniappbasic = String.format("http://miniapi%s/", baseDomain);
        mini3rdappbasic = String.format("http://minprg3rd%s/", baseDomain);
        decorationCmsHost = String.format("http://cms%s/", baseDomain);
        miniH5Host = String.format("http://minih5%s/", baseDomain);
        pay = String.format("http://pay%s/", baseDomain);
        payCashierHost = appHost + "paycashier/";
        bapiHost = appHost + "bapi/";
        bHost = appHost + "b/";
        ssoHost = appHost + "ssogateway/";
        materialHost = appHost + "material/";
        payHost = pay;
        cocHost = appHost + "coc/";
        cmsHost = appHost + "cms/";
        cmsCzylHost = appHost + "czyl-cms/";
        track = appHost + "track/";
        paymix = appHost + "paymix/";
        msgBox = String.format("http://msgBox%s/", baseDomain);
        umsg = appHost + "umsg/";
        live = appHost + "live/";
        invite = appHost + "invite/";
        record = appHost + "record/";
        game = appHost + "game/";
        mp = appHost + "mp/";
        topicBox = appHost + "topicbox/";
        commentbox = appHost + "commentbox/";
        bsmBox = appHost + "bsmApp/";
        busHost = appHost + "bus/";
        erpAppHost = appHost + "erpapp/";
        cmtHost = appHost + "cmt/";
        miniApiCmsHost = String.format("http://miniapi%s/common/cms/", baseDomain);
        mktHost = appHost + "mkt/";
        marketingHost = appHost + "marketing/";
        artHost = appHost + "art/";
        sdeerCmsHost = appHost + "cms/";
    }

    /**
     * Builder for PREVIEW; with the same config values it produces the same addresses as
     * debugHost, except for the message-box prefix.
     */
    private void previewHost() {
        baseDomain = AppConfig.getString("build_host");
        basicHost = String.format("http://%s", AppConfig.getString("build_appHost"));
        appHost = String.format("http://%s/", AppConfig.getString("build_appHost"));
        // Same test-environment switch and early return as in debugHost.
        if(AppInfo.isOpenTestEnvironment()) {
            testHost();
            return;
        }
        miniappbasic = String.format("http://miniapi%s/", baseDomain);
        mini3rdappbasic = String.format("http://minprg3rd%s/", baseDomain);
        decorationCmsHost = String.format("http://cms%s/", baseDomain);
        miniH5Host = String.format("http://minih5%s/", baseDomain);
        pay = String.format("http://pay%s/", baseDomain);
        payCashierHost = appHost + "paycashier/";
        bapiHost = appHost + "bapi/";
        bHost = appHost + "b/";
        ssoHost = appHost + "ssogateway/";
        materialHost = appHost + "material/";
        payHost = pay;
        cocHost = appHost + "coc/";
        cmsHost = appHost + "cms/";
        cmsCzylHost = appHost + "czyl-cms/";
        track = appHost + "track/";
        paymix = appHost + "paymix/";
        msgBox = String.format("http://msgBox%s/", baseDomain);
        umsg = appHost + "umsg/";
        live = appHost + "live/";
        invite = appHost + "invite/";
        record = appHost + "record/";
        game = appHost + "game/";
        mp = appHost + "mp/";
        topicBox = appHost + "topicbox/";
        commentbox = appHost + "commentbox/";
        bsmBox = appHost + "bsmApp/";
        busHost = appHost + "bus/";
        erpAppHost = appHost + "erpapp/";
        cmtHost = appHost + "cmt/";
        miniApiCmsHost = String.format("http://miniapi%s/common/cms/", baseDomain);
        mktHost = appHost + "mkt/";
        marketingHost = appHost + "marketing/";
        artHost = appHost + "art/";
        sdeerCmsHost = appHost + "cms/";
    }

    /**
     * Builder for RELEASE. Its assignments match previewHost line for line, so the two
     * environments resolve to the same addresses whenever build_host and build_appHost are the
     * same.
     */
    private void releaseHost() {
        baseDomain = AppConfig.getString("build_host");
        basicHost = String.format("http://%s", AppConfig.getString("build_appHost"));
        appHost = String.format("http://%s/", AppConfig.getString("build_appHost"));
        if(AppInfo.isOpenTestEnvironment()) {
            testHost();
            return;
        }
        miniappbasic = String.format("http://miniapi%s/", baseDomain);
        mini3rdappbasic = String.format("http://minprg3rd%s/", baseDomain);
        decorationCmsHost = String.format("http://cms%s/", baseDomain);
        miniH5Host = String.format("http://minih5%s/", baseDomain);
        pay = String.format("http://pay%s/", baseDomain);
        payCashierHost = appHost + "paycashier/";
        bapiHost = appHost + "bapi/";
        bHost = appHost + "b/";
        ssoHost = appHost + "ssogateway/";
        materialHost = appHost + "material/";
        payHost = pay;
        cocHost = appHost + "coc/";
        cmsHost = appHost + "cms/";
        cmsCzylHost = appHost + "czyl-cms/";
        track = appHost + "track/";
        paymix = appHost + "paymix/";
        msgBox = String.format("http://msgBox%s/", baseDomain);
        umsg = appHost + "umsg/";
        live = appHost + "live/";
        invite = appHost + "invite/";
        record = appHost + "record/";
        game = appHost + "game/";
        mp = appHost + "mp/";
        topicBox = appHost + "topicbox/";
        commentbox = appHost + "commentbox/";
        bsmBox = appHost + "bsmApp/";
        busHost = appHost + "bus/";
        erpAppHost = appHost + "erpapp/";
        cmtHost = appHost + "cmt/";
        miniApiCmsHost = String.format("http://miniapi%s/common/cms/", baseDomain);
        mktHost = appHost + "mkt/";
        marketingHost = appHost + "marketing/";
        artHost = appHost + "art/";
        sdeerCmsHost = appHost + "cms/";
    }

}
