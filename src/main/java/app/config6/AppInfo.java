/*
 * Static accessors that turn AppConfig keys, the cached login session from LoginSessionCache and
 * the host constants into ready values and URLs. Many getters are thin aliases. The store-code
 * getters, the scan-URL getter and the title-bar getters each delegate to one shared helper, and
 * the app-identity checks all compare getAppCode against a fixed code. Session-based values fall
 * back to "" when no login info model is cached, and several config reads substitute a built-in
 * default when the key is empty. A nested class groups third-party SDK keys, and getCCSDefaultJson
 * supplies a fixed monitoring configuration document.
 */
package app.config6;

import android.text.TextUtils;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.net.host.CmsTemplates;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.common.net.host.ServerHost;
import com.quarinex.component.function.net.host.ServerHostResolver;
import com.daldenia.component.R;

import app.money.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供APP相关配置
 */
public class AppInfo {

    public static boolean isOpenTestEnvironment() {
        return AppConfig.getBoolean("openTestEnvironment");
    }

    /**
     * Resolves the store code in three tiers. For an online-tab session, the session's online mall
     * (or, if that is empty, the onlineStoreCode config value) overrides the argument. Otherwise
     * the argument is kept, and if the result is still empty the session's dept code is used.
     * Example: with a non-online session whose dept code is D01, resolveStoreCode("") returns D01
     * and resolveStoreCode("S7") returns S7; an online session with mall M9 returns M9 for both
     * calls.
     */
    public static String resolveStoreCode(String code) {
        String storeCode = null;
        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();

        if (null != lsLoginInfoModel && lsLoginInfoModel.isOnlineTabType()) {
            storeCode = LoginSessionCache.getInstance().getOnlineMall();
            if (TextUtils.isEmpty(storeCode)) {
                storeCode = AppConfig.getString("onlineStoreCode");
            }
        }

        if (!TextUtils.isEmpty(storeCode)) {
            code = storeCode;
        }

        if (TextUtils.isEmpty(code)) {
            // Without a session, an empty or null argument becomes "" rather than null.
            code = null != lsLoginInfoModel ? lsLoginInfoModel.getDeptCode() : "";
        }
        return code;
    }

    /**
     * 获取扫描配置url
     *
     * @param poscodeFlag true时使用平台号100100，否则使用当前登录信息中的平台号
     */
    public static String buildScanUrl(boolean poscodeFlag) {
        if (poscodeFlag) {
            return HostUrls.BaseHosts.miniApiCmsHost + "publish/998/scan.json?_platform_num=" + 100100;
        } else {
            // Without a login, getPlatformNum gives "", so the query ends with an empty
            // _platform_num value.
            return HostUrls.BaseHosts.miniApiCmsHost + "publish/998/scan.json?_platform_num=" + getPlatformNum();
        }
    }

    public static String getTitleBarSystemDarkMode() {
        return AppConfig.getString("style_titleBarSystemDark");
    }

    /**
     * Store code for requests; same rules as {@link #resolveStoreCode(String)}.
     */
    public static String getStoreCode(String code) {
        return resolveStoreCode(code);
    }

    /**
     * Online store code; same rules as {@link #resolveStoreCode(String)}.
     */
    public static String getOnlineStoreCode(String code) {
        return resolveStoreCode(code);
    }

    /**
     * Category (scan configuration) URL; see {@link #buildScanUrl(boolean)}.
     */
    public static String getCategoryUrl(boolean poscodeFlag) {
        return buildScanUrl(poscodeFlag);
    }

    /**
     * Non-empty when the title bar and status bar use the dark (black text) style.
     */
    public static String getTitleBarColor() {
        return getTitleBarSystemDarkMode();
    }

    public static String getThemeValue() {
        return getTitleBarSystemDarkMode();
    }

    public static String getStatusBarStyle() {
        return getTitleBarSystemDarkMode();
    }

    /**
     * User id of the logged-in user, "" without a session.
     */
    public static String getUserId() {
        LSLoginInfoModel lsLoginInfoModel = LoginSessionCache.getInstance().getLsLoginInfoModel();
        // A present session whose user id is null also maps to "".
        return null != lsLoginInfoModel && lsLoginInfoModel.getUserId() != null ? lsLoginInfoModel.getUserId() : "";
    }

    /**
     * Copies the session's cookie domains into a new list, so callers can add to or clear the
     * result without changing the cached list; when the session has none, the result is empty.
     */
    public static List<String> getCookieDomains() {
        List<String> ret = new ArrayList<>();


        List<String> domain = LoginSessionCache.getInstance().getCookieDomainList();
        if (domain != null) {
            ret.addAll(domain);
        }

        return ret;
    }

    public static ServerHost getServerHost() {
        // The host choice follows ServerHostResolver's test-environment check, not the
        // openTestEnvironment config flag that isOpenTestEnvironment reads.
        if (ServerHostResolver.isTestEvn()) {
            return ServerHost.DEBUG;
        }
        return ServerHost.RELEASE;
    }

    /**
     * Builds a new list on every call: six fixed domains, followed by the configured build host if
     * one is set.
     */
    public static List<String> getWhitelistDomains() {
        List<String> domains = new ArrayList<>();
        domains.add("vendor-a.example");
        domains.add("vendor-b.example");
        domains.add("vendor-c.example");
        domains.add("vendor-d.example");

        domains.add("vendor-e.example");
        domains.add("vendor-f.example");

        String build_host = AppConfig.getString("build_host");
        if (!TextUtils.isEmpty(build_host)) {
            // Only the single leading dot is dropped, so the entry is stored as a bare host name.
            if (build_host.startsWith(".")) {
                domains.add(build_host.substring(1));
            } else {
                domains.add(build_host);
            }
        }
        return domains;
    }

    public static String getAppCmsUrlTag() {
        return AppConfig.getString("build_appFlag");
    }

    public static String getAppCode() {
        return AppConfig.getString("build_appCode");
    }

    public static int getAppIcon() {
        // Returns the launcher icon resource id from the component's R class; this is not read
        // from config.
        return R.mipmap.ic_launcher;
    }

    public static String getAppName() {
        return AppConfig.getString("build_appName");
    }

    /**
     * Each CMS URL comes from String.format on a host template filled with a page id from config.
     * The CCS config uses the alternate template, the version check uses the standard one, and the
     * pay cashier URL uses its own CMS template.
     */
    public static String getCCSConfigUrl() {
        return String.format(HostUrls.publishTemplateUrlAlt, AppConfig.getString("cms_ccsConfig"));
    }

    public static String getCheckVersionUrl() {
        return String.format(HostUrls.publishTemplateUrl, AppConfig.getString("cms_appVersionCheck"));
    }

    public static String getCommentListBusinessParty() {
        String businessParty = AppConfig.getString("commentListBusinessParty");
        // An empty or null config value falls back to "emp"; getQueryMemberParamOfCrosstab does
        // the same with "user".
        return TextUtils.isEmpty(businessParty) ? "emp" : businessParty;
    }

    public static List<String> getDisableRefreshDomains() {
        // Returns a fresh one-element list on each call; the entry is fixed in code, not read from
        // config.
        List<String> domains = new ArrayList<>();
        domains.add("203.0.113.48");
        return domains;
    }

    public static List<String> getInterceptUrlList() {
        return AppConfig.getStringList("interceptUrlList");
    }

    public static String getOnlineStoreName() {
        return AppConfig.getString("onlineStoreName");
    }

    public static String getPayCashierConfigUrl() {
        return String.format(CmsTemplates.payCashierUrlFormat, AppConfig.getString("cms_payCashier"));
    }

    public static String getPlatformNum() {
        // Returns "" without a session; with one, the model's platform number is returned as is,
        // and buildScanUrl puts it into its query.
        if (null != LoginSessionCache.getInstance().getLsLoginInfoModel()) {
            return LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum();
        } else {
            return "";
        }
    }

    public static String getQueryMemberParamOfCrosstab() {
        String queryMemberCrossTab = AppConfig.getString("queryMemberCrossTab");
        return TextUtils.isEmpty(queryMemberCrossTab) ? "user" : queryMemberCrossTab;
    }

    /**
     * Unlike buildScanUrl, this takes its path from config. An empty cms_scanConfig falls back to
     * a fixed publish path on cmsHost; otherwise the configured value is appended to
     * miniApiCmsHost.
     */
    public static String getScanUrl() {
        String cms_scanConfig = AppConfig.getString("cms_scanConfig");
        if (TextUtils.isEmpty(cms_scanConfig)) {
            return HostUrls.BaseHosts.cmsHost + "publish/999/scan.json";
        } else {
            return HostUrls.BaseHosts.miniApiCmsHost + cms_scanConfig;
        }
    }

    /**
     * This getter and the next one read the app metadata object through its opt accessors instead
     * of a plain config key.
     */
    public static boolean getSettingPrintShow() {
        return AppConfig.getAppMetaData().optBoolean("print_showSetting");
    }

    public static String getSharePosterStyleUrl() {
        return AppConfig.getAppMetaData().optString("share_posterStyleUrl");
    }

    public static String getTabLayoutColor() {
        return AppConfig.getString("style_homeTabLayoutColor");
    }

    public static String getTabTextColor() {
        return AppConfig.getString("style_tabTextColor");
    }

    public static String getTitleBarTextColor() {
        return AppConfig.getString("style_titleBarTextColor");
    }

    public static String getToolsHomeUrl() {
        String cmsTools = AppConfig.getString("cms_toolsHomeUrl");
        // Falls back to a fixed publish path on cmsHost when the config value is empty.
        if (TextUtils.isEmpty(cmsTools)) {
            cmsTools = HostUrls.BaseHosts.cmsHost + "publish/998/tools_home_lsgc.json";
        }
        return cmsTools;
    }

    public static String getTrackApplication() {
        return AppConfig.getString("trackAppId");
    }

    public static String getUpgradePageUrl() {
        // Passes a default built from ServerHostResolver's front host plus a fixed path,
        // recomputed on each call.
        return AppConfig.getStringOrDefault("appUpgradePage", ServerHostResolver.getFrontHost() + "lsgc/common/download");
    }

    public static String getVersionCode() {
        return AppConfig.getString("build_versionCode");
    }

    public static String getVersionName() {
        return AppConfig.getString("build_versionName");
    }

    public static String getWebViewUserAgent() {
        // The WebView user agent value is the app code itself, with nothing added to it.
        return getAppCode();
    }

    public static boolean isHideSettingVoiceSwitch() {
        // Only the exact lowercase string "true" hides the switch; "TRUE", an empty string or null
        // give false.
        return TextUtils.equals(AppConfig.getString("hideSettingVoiceSwitch"), "true");
    }

    /**
     * Each identity check puts the constant first, so a null app code gives false instead of
     * throwing.
     */
    public static boolean isLSGCApp() {
        return "appru".equals(getAppCode());
    }

    public static boolean isLkerApp() {
        return "applker".equals(getAppCode());
    }

    public static boolean isThbApp() {
        return "appthb".equals(getAppCode());
    }

    public static boolean isTlrApp() {
        return "apptlr".equals(getAppCode());
    }

    /**
     * Groups the third-party SDK identifiers. Every getter reads one config key, except
     * getBuglyAppId, which picks a debug or a release key depending on the application's debug
     * mode.
     */
    public static class ThirdPartyKeys {

        public static String getBuglyAppId() {
            return UVBaseApplication.Companion.isDebug() ? AppConfig.getString("third_buglyAppKeyDebug")
                    : AppConfig.getString("third_buglyAppKey");
        }

        public static String getLiteAVLicence() {
            return AppConfig.getString("third_liteavLicence");
        }

        public static String getLiteAVLicenceKey() {
            return AppConfig.getString("third_liteavKey");
        }

        public static String getQqAppId() {
            return AppConfig.getString("third_qqAppId");
        }

        public static String getSinaAppId() {
            return AppConfig.getString("third_sinaAppId");
        }

        public static String getWeWorkAgentId() {
            return AppConfig.getString("third_weWorkAgentId");
        }

        public static String getWeWorkCorpId() {
            return AppConfig.getString("third_weWorkCorpId");
        }

        public static String getWeWorkSchema() {
            return AppConfig.getString("third_weWorkSchema");
        }

        public static String getWxAppId() {
            return AppConfig.getString("third_wxAppId");
        }
    }
    /**
     * Returns a fixed JSON document with siteId, pageId, data, errmsg, start, expires, code and
     * message at the top level. Under data.monitor, blackDomain and reqDomain are string lists,
     * grain holds log switches as "0"/"1" strings, and each domainConfig entry pairs a response
     * field name (codekey) with a list of values in codes.
     */
    public static String getCCSDefaultJson(){
        return "{" +
                "    \"siteId\": 998," +
                "    \"pageId\": 11605," +
                "    \"data\": {" +
                "      \"monitor\": {" +
                "        \"valid\": \"1\"," +
                "        \"android_valid\": \"1\"," +
                "        \"crash\": \"1\"," +
                "        \"blackDomain\": [\"track.vendor-a.example\", \"track.vendor-b.example\", \"app.vendor-c.example/umsg\"," +
                "\"cms.vendor-b.example\", \"cms.vendor-a.example\", \"st.vendor-a.example\", \"st.vendor-b.example\", \"item.vendor-a.example\", \"item.vendor-b.example\", \"activity.vendor-b.example\", \"activity.vendor-a.example\", \"prism.vendor-c.example\", \"sxcq.vendor-c.example/track\",\"sxcq.vendor-c.example/cms\"]," +
                "        \"reqDomain\": [\"bapi\", \"b\", \"ssogateway\", \"retailApp-web\", \"rec\", \"msg\"]," +
                "        \"grain\": {" +
                "          \"wholeLog\": \"0\"," +
                "          \"scanPath\": \"0\"," +
                "          \"requestLog\": \"\"," +
                "          \"exceptionLog\": \"1\"" +
                "        }," +
                "        \"domainConfig\": {" +
                "          \"appcloud\": {" +
                "            \"codekey\": \"code\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }," +
                "          \"omscloud\": {" +
                "            \"codekey\": \"errno\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }," +
                "          \"cartcloud\": {" +
                "            \"codekey\": \"errno\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }," +
                "          \"user\": {" +
                "            \"codekey\": \"errno\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }," +
                "          \"mart\": {" +
                "            \"codekey\": \"return_code\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }," +
                "          \"vc\": {" +
                "            \"codekey\": \"errno\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }," +
                "          \"verifycode\": {" +
                "            \"codekey\": \"errorCode\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }," +
                "          \"payapipublic\": {" +
                "            \"codekey\": \"return_code\"," +
                "            \"codes\": [\"SUCCESS\"]" +
                "          }," +
                "          \"aftersales\": {" +
                "            \"codekey\": \"errno\"," +
                "            \"codes\": [\"0\", \"1008\"]" +
                "          }" +
                "        }" +
                "      }," +
                "      \"AB\": []," +
                "      \"risk\": {}" +
                "    }," +
                "    \"errmsg\": []," +
                "    \"start\": 0," +
                "    \"expires\": 2016928036000," +
                "    \"code\": 0," +
                "    \"message\": \"成功\"" +
                "  }";
    }

}
