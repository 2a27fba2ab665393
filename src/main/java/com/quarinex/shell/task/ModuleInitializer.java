/*
 * Builds the app's shared services at startup and registers them with Internal. It initializes the
 * mine and menu modules, then builds one router and one tracking client. These are wrapped, with
 * account, toast, HTTP, config, share and web view factories, in a single IKWInternal delegate.
 * The callbacks read LoginSessionCache each time they run, so their values follow the current
 * login rather than the state at startup. The router and track client are created once and shared,
 * while most other getters build a new object on every call. Internal receives the delegate,
 * router and track client only in the last statement, after everything else exists.
 */
package com.quarinex.shell.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.quarinex.appcashier.KWCashierApi;
import com.quarinex.ccs.CcsManager;
import com.quarinex.cashier.cmd.CashierCmdValue;
import com.quarinex.common.cookie.CookieHelper;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.common.router.service.DegradeH5Service;
import com.quarinex.common.router.service.RouterPathReplace;
import com.quarinex.common.share.LSFragmentPoster;
import com.quarinex.common.share.LSFragmentSelf;
import com.quarinex.common.share.sharekey.ShareKeyResponse;
import com.quarinex.common.share.sharekey.ShareKeyService;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.host.ServerHostResolver;
import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.function.toast.ToastDisplay;
import com.quarinex.component.function.toast.ToastWrapper;
import com.quarinex.component.h5.DelegatingWebViewProvider;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.h5.event.H52NativeEventHandler;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.interceptor.InterceptorChain;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.AuthAccountWrapper;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.share.ShareEntry;
import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.AppUtil;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.framework.net.VolleyHttpClient;
import com.quarinex.kibana.KibanaLogReporter;
import com.quarinex.kwmoduleshare.ShareBuilder;
import com.quarinex.router.KWRouter;
import com.quarinex.shell.R;
import com.quarinex.shell.interceptor.router.DegradeServiceWrapper;
import com.quarinex.shell.interceptor.router.WxMiniProgramInterceptor;
import com.quarinex.statistics.client.KWTrackClient;

import appconfig.AppConfig;
import com.quarinex.mine.app.MineDataLoader;
import dordarex.DordaRexManager;
import modules.AppInitializer;
import java.util.Arrays;
import toast.ToastUtils2;
import app.config6.AppInfo;
import cashier.CashierConfig;
import ccs.CcsConfigApi;
import core.IKWInternal;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.interceptor.PayCashierTracker;
import app.url.UrlInfo;
import app.router.api.RouterNavigator;
import app.router.interceptor.CcsRedirectInterceptor;
import app.router.interceptor.DestinationEventInterceptor;
import app.router.interceptor.NavigationInterceptor;
import routeshare.ShareInterceptor;
import share2.ShareFragmentHost;
import share2.ShareStubHost;
import share2.Shareable;
import provider.ValueProvider;
import urlcheck.UrlChecks;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleInitializer {

    /**
     * Runs the whole setup in order: cashier API, app modules, router, track client, delegate, and
     * finally registration on Internal.
     */
    public static void initModules(final Application app) {

        // The same cmdValue feeds both the destination interceptor's keys and the router builder,
        // so both see one command list.
        CashierCmdValue cmdValue = new CashierCmdValue();
        KWCashierApi.getInstance().setCashierApi(new com.quarinex.cashier.KWCashierApiImpl());
        // the modules the presenters look up by class name (provider.InstanceProvider): mine data and the tools' menu cache
        List<AppInitializer> appModules = new ArrayList<>(Arrays.asList(new MineDataLoader(), new DordaRexManager()));
        // Each module is initialized with the application before the list is handed to
        // InstanceProvider, so lookups there find ready modules.
        for (AppInitializer module : appModules) {
            module.initialize(app);
        }
        modules.InstanceProvider.getInstance().setModules(appModules);
        DestinationEventInterceptor destinationEventInterceptor = new DestinationEventInterceptor();
        // Keys must be added before the interceptor is given to the router builder below.
        destinationEventInterceptor.addDestinationKeys(cmdValue.getCmdList());
        // Interceptors are registered in the order written here; the degrade service wraps the H5
        // fallback in DegradeServiceWrapper.
        final RouterNavigator routerNavigator = new KWRouter.Builder()
                .setApplication(app)
                .setDegradeService(new DegradeServiceWrapper(new DegradeH5Service()))
                .setPathReplaceService(new RouterPathReplace())
                .kwAddInterceptor(new ShareInterceptor())
                .kwAddInterceptor(destinationEventInterceptor)
                .kwAddInterceptor(new CcsRedirectInterceptor())
                .kwAddInterceptor(new WxMiniProgramInterceptor())
                .kwAddCmdValue(cmdValue)
                .build();
        // Built once here; the delegate's getTrackClient and Internal's setTrackClient both return
        // this same instance.
        final IKWTrackClient trackClient = new KWTrackClient.Builder(app)
                .setAppId(AppConfig.getString("trackAppId"))
                .setAppSecret(ScreenUtil.getDeviceId(app))
                .setServiceKey(HostUrls.flowSendUrl)
                .setServiceSecret(HostUrls.exposeUrl)
                .setDebug(false)
                .setStartEventName("40000")
                .setEnableStats(true)
                .setAuthProvider(new ValueProvider() {
                    @Override
                    public String getValue() {
                        LSLoginInfoModel model = LoginSessionCache.getInstance().getLsLoginInfoModel();
                        if (LoginSessionCache.getInstance().isLogin() && model != null && !TextUtils.isEmpty(model.getCode())) {
                            return model.getCode();
                        }
                        return "";
                    }
                }).build();
        IKWInternal provider = new IKWInternal() {
            @Override
            public AuthAccount getAuthAccount() {
                return new AuthAccountWrapper.Builder()
                        .setAccount(new AuthAccount() {
                            @Override
                            public String getPhone() {
                                // Gives an empty string when no login model is cached, rather than
                                // null.
                                return LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getMobile();
                            }

                            @Override
                            public String getUid() {
                                return LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getMUid();

                            }

                            @Override
                            public String getName() {
                                return null;
                            }

                            @Override
                            public String getEmpId() {
                                return null;
                            }

                            @Override
                            public String getPlatformNum() {
                                // TextUtils.isEmpty treats null and "" alike, so either gives the
                                // "000000" default.
                                return TextUtils.isEmpty(LoginSessionCache.getInstance().getPlatformNum()) ? "000000" : LoginSessionCache.getInstance().getPlatformNum();
                            }

                            @Override
                            public String getAvatar() {
                                return null;
                            }

                            @Override
                            public String getEmpCode() {
                                // The employee code is the model's code, the same field the track
                                // client's auth provider sends.
                                return LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getCode();
                            }

                            @Override
                            public String getToken() {
                                return LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getToken();
                            }

                            @Override
                            public String getAttribute(String key) {
                                return null;
                            }


                        })
                        .build();
            }

            @Override
            public Interceptor getInterceptor() {
                return new InterceptorChain.ChainBuilder()
                        .addInterceptor(new NavigationInterceptor())
                        .build();
            }

            @Override
            public RouterNavigator getRouter() {
                return routerNavigator;
            }

            @Override
            public ToastDisplay getToast() {
                return new ToastWrapper.ToastWrapperBuilder()
                        .setToast(new ToastDisplay() {
                            @Override
                            public void showText(Context context, String message) {
                                ToastUtils2.show(context, message);
                            }

                            @Override
                            public void showResource(Context context, int messageId) {
                                ToastUtils2.showRes(context, messageId);
                            }
                        })
                        .build();
            }

            @Override
            public IKWTrackClient getTrackClient() {
                return trackClient;
            }

            @Override
            public HttpClient getApiClient() {
                return new VolleyHttpClient.Builder(app)
                        .setAppName(AppInfo.getAppCode())
                        .setDebug(false)
                        .setRetryTime(0)
                        .setAppVersion(AppUtil.getVersionName(app))
                        .setInterceptor(new PayCashierTracker())
                        .build();
            }

            @Override
            public CcsConfigApi getCcsManager() {

                // logReportEnable defaults to true when the key is absent from AppConfig.
                return new CcsManager.Builder(app)
                        .setAppName(AppInfo.getAppCode())
                        .setDebug(false)
                        .setMonitorEnabled(AppConfig.getBoolean("logReportEnable", true))
                        .setChannel(AppConfig.getString("build_host"))
                        .setAppCode(AppInfo.getCCSConfigUrl() + "?_platform_num=100100")
                        .setBaseUrl(ScreenUtil.getDeviceId(app))
                        .setEnvironment(new KibanaLogReporter.ExtraInfoProvider() {
                            @Override
                            public void enrich(JSONObject reportBody) {
                                if (reportBody != null) {
                                    AuthAccount authAccount = Internal.getInstance().getAuthAccount();
                                    String platformNum = authAccount != null ? authAccount.getPlatformNum() : "000000";
                                    try {
                                        reportBody.put("platformnum", platformNum);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        })
                        .setAbProvider(new UrlInfo() {
                            @NotNull
                            @Override
                            public String getKey() {
                                AuthAccount authAccount = Internal.getInstance().getAuthAccount();
                                return authAccount != null ? authAccount.getPlatformNum() : "000000";
                            }

                            @NotNull
                            @Override
                            public String getValue() {
                                return LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getMobile();
                            }

                            @NotNull
                            @Override
                            public String getName() {
                                // Name and type both return the key, so all three values match.
                                return getKey();
                            }

                            @NotNull
                            @Override
                            public String getType() {
                                return getKey();
                            }
                        })
                        .setVersionCode(AppUtil.getVersionCode(app))
                        .build();
            }

            @Override
            public ShareManager getShare() {
                Map<String, String> param = new HashMap<>();
                param.put("key_auth_app_list_url", HostUrls.authAppListUrl);
                return new ShareBuilder.Builder()
                        .setContext(app)
                        .setAppCode(AppInfo.getAppCode())
                        .setDefaultTitle(AppInfo.getAppName())
                        .setMiniType(R.mipmap.ic_launcher)
                        .setScene(AppInfo.ThirdPartyKeys.getWxAppId())
                        .setMiniAppId(AppInfo.ThirdPartyKeys.getQqAppId())
                        .setMiniPath(AppInfo.ThirdPartyKeys.getSinaAppId())
                        .setMiniAppPath(AppInfo.ThirdPartyKeys.getWeWorkAgentId())
                        .setMiniPagePath(AppInfo.ThirdPartyKeys.getWeWorkSchema())
                        .setMiniUserName(AppInfo.ThirdPartyKeys.getWeWorkCorpId())
                        .setKeyProvider(new ShareManager.KeyProvider() {
                            @Override
                            public Observable<String> requestShareKey(Map<String, String> shareParams) {
                                return new ShareKeyService()
                                        .getShareKey()
                                        .map(new Function<BaseAppEntity<ShareKeyResponse>, ShareKeyResponse>() {
                                            @Override
                                            public ShareKeyResponse apply(BaseAppEntity<ShareKeyResponse> shareKeyResponseBaseAppEntity) throws Exception {
                                                // RxJava 2 rejects null from map, so a null content
                                                // or result ends the stream with an error instead of
                                                // emitting.
                                                return shareKeyResponseBaseAppEntity.getContent();
                                            }
                                        }).map(new Function<ShareKeyResponse, String>() {
                                            @Override
                                            public String apply(ShareKeyResponse shareKeyResponse) throws Exception {
                                                return shareKeyResponse.getResult();
                                            }
                                        });
                            }
                        })
                        .setFragmentFactory(new ShareFragmentHost() {
                            @Override
                            public <T extends Fragment & Shareable> T getShareFragment() {
                                return (T) LSFragmentPoster.getInstance();
                            }

                            @Override
                            public <T extends Fragment & ShareStubHost> T getShareImageFragment() {
                                return (T) LSFragmentSelf.getInstance();
                            }
                        })
                        .setContentProvider(new ShareManager.ShareInfoProvider() {
                            @Override
                            public ShareEntry getShareEntry(String type) {
                                if (android.text.TextUtils.equals(type, "9")) {
                                    return new ShareEntry(R.string.ls_share_save_pic, R.mipmap.ic_share_save);
                                } else if (android.text.TextUtils.equals(type, "5")) {
                                    return new ShareEntry(R.string.ls_share_wechat, R.mipmap.ic_share_wx);
                                } else if (android.text.TextUtils.equals(type, "6")) {
                                    return new ShareEntry(R.string.ls_share_wechat_circle, R.mipmap.ic_share_wxc);
                                }
                                return null;
                            }
                        })
                        .setExternalParams(param)
                        .build();
            }

            @Override
            public WebViewProvider getWebViewProvider() {
                return new DelegatingWebViewProvider.Builder()
                        .setContext(app)
                        .setProvider(new WebViewProvider() {
                            @Override
                            public boolean isAllowedUrl(String url) {
                                boolean isValid = false;
                                try {
                                    URL oriUrl = new URL(url);
                                    String host = oriUrl.getHost();
                                    for (String domain : AppInfo.getWhitelistDomains()) {
                                        if (isHostInDomain(host, domain)) {
                                            isValid = true;
                                            break;
                                        }
                                    }
                                } catch (Throwable th) {

                                }
                                return isValid;
                            }

                            @Override
                            public String getWebViewUserAgent() {
                                return AppInfo.getWebViewUserAgent();
                            }

                            @Override
                            public List<String> getDisableRefreshDomains() {
                                return AppInfo.getDisableRefreshDomains();
                            }

                            @Override
                            public List<String> getCookieDomains() {
                                List<String> list = new ArrayList<>();
                                List<String> appDomainList = getAppDomains();
                                if (appDomainList != null && !appDomainList.isEmpty()) {
                                    list.addAll(appDomainList);
                                }
                                List<String> extraDomains = AppInfo.getCookieDomains();
                                if (extraDomains != null && !extraDomains.isEmpty()) {
                                    list.addAll(extraDomains);
                                }
                                return list;
                            }

                            @Override
                            public List<String> getAppDomains() {
                                return AppInfo.getWhitelistDomains();
                            }

                            @Override
                            public String resolveUrl(String url) {
                                // Outside the test environment, plain http pages are upgraded to https
                                if (!ServerHostResolver.isTestEvn() && URLUtil.isHttpUrl(url) && !UrlChecks.isExemptHost(Uri.parse(url).getHost())) {
                                    url = url.replaceFirst("http", "https");
                                }
                                return url;
                            }

                            @Override
                            public Map<String, String> appendCommonParams(Map<String, String> params) {
                                return CookieHelper.getInstance().appendCookieParams(params);
                            }

                            @Override
                            public List<String> getWhiteListDomains() {
                                return AppInfo.getInterceptUrlList();
                            }

                            @Override
                            public Map<String, String> getCookieParams() {
                                return CookieHelper.getInstance().getCookieParams();
                            }

                            @Override
                            public Map<String, String> signParams(Map<String, String> params) {
                                Map<String, String> param = new HashMap<>();
                                return param;
                            }

                            @Override
                            public String buildUrl(String url, boolean encode) {
                                // Swap the default domain for the configured base domain
                                String preDomain = HostUrls.serverHost.baseDomain;
                                if (!TextUtils.isEmpty(preDomain)) {
                                    url = url.replaceAll("\\.storefront\\.example", preDomain);
                                }
                                // Both the test environment and the global flag are needed before
                                // a prefix is added.
                                if (ServerHostResolver.isTestEvn() && AppConfig.getFlag("domain_testEvnDomainGlobal")) {
                                    String pre = AppConfig.getString("domain_testEvnDomain");
                                    Uri uri = Uri.parse(url);
                                    if (!TextUtils.isEmpty(pre) && !uri.getHost().startsWith(pre)) {
                                        // The prefix goes in front of the whole authority. With
                                        // pre "t1-", host "m.shop.test" becomes "t1-m.shop.test",
                                        // and a host already starting with the prefix is left as
                                        // is.
                                        url = uri.buildUpon().authority(pre + uri.getAuthority()).toString();
                                    }
                                }
                                return url;
                            }

                            @Override
                            public boolean handleNativeUrl(Activity activity, WebView webView, String url) {
                                CashierConfig cashier = KWCashierApi.getInstance().kwGetModuleCashier();
                                return cashier != null && cashier.kwInterruptUrlWithAlipay(activity, webView, url);
                            }

                            @Override
                            public List<H52NativeEventHandler> getH52NativeEventHandlers() {
                                return null;
                            }
                        })
                        .build();
            }

            @Override
            public KibanaListener getKibanaer() {

                return null;
            }

        };
        // Installed last so that Internal only sees a delegate whose router and track client
        // already exist.
        Internal.getInstance()
                .setDelegate(provider)
                .setRouter(routerNavigator)
                .setTrackClient(trackClient);
    }

    /**
     * A leading dot means any subdomain or the bare domain. With ".a.test", both "x.a.test" and
     * "a.test" match. Without the dot, the domain must be equal or preceded by a dot, so "a.test"
     * matches "x.a.test" but not "xa.test". A null host or empty domain never matches.
     */
    private static boolean isHostInDomain(String host, String domain) {
        if (host == null || TextUtils.isEmpty(domain)) {
            return false;
        }
        if (domain.startsWith(".")) {
            return host.endsWith(domain) || host.equals(domain.substring(1));
        }
        return host.equals(domain) || host.endsWith("." + domain);
    }

}
