/*
 * Holds app configuration for A/B routing and request monitoring, fetched remotely with a cached
 * copy as a fallback. Builder collects settings, and build() constructs the manager, which creates
 * the AbManager and KibanaLogger and then calls requestConfig. That method starts a cached-config
 * apply and a network fetch side by side; both end in dispatchConfig, which gives A/B models to
 * AbManager and monitor settings to the logger. The remoteApplied flag, guarded by the instance
 * lock, keeps a cached copy from overriding remote data. The getAbBy lookups delegate to
 * AbManager.
 */
package com.quarinex.ccs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.ab.AbManager;
import com.quarinex.ab.KWABModel;
import com.quarinex.cms.config.CmsConfig;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.util.AppUtil;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.component.util.cache.CacheUtil;
import com.quarinex.kibana.CcsConfigRespModel;
import com.quarinex.kibana.KibanaLogReporter;
import com.quarinex.kibana.KibanaLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ccs.CcsConfigApi;

import app.cms.config.CmsResultType;
import app.url.UrlInfo;

public class CcsManager implements CcsConfigApi {

    /**
     * JSON from the builder that is tried when the cache holds nothing; if it is also empty,
     * parseConfig uses its built-in string.
     */
    private String defaultConfig;

    /**
     * Item key passed to CmsConfig.fetchItem to select the remote config.
     */
    private String appCode;

    /**
     * Read and written only inside synchronized blocks on this instance, so the cached branch sees
     * the remote branch's update.
     */
    private boolean remoteApplied;

    private final AbManager abManager;
    private final KibanaLogger kibanaClient;

    @Override
    public String getAbByPath(String path) {
        // The result depends on the models most recently given to AbManager through applyAbConfig.
        return abManager.resolveRouter(path);
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestConfig() {
        // The cached config is read and applied off the main thread, independent of the network
        // request below; the two chains have no fixed order, so either may dispatch first, but the
        // cached config is skipped once the remote config has been applied.
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Reads the JSON persisted by an earlier successful remote fetch; an empty
                        // result is handled in parseConfig by falling back.
                        String s = CacheUtil.getString(null, "ccs_config", false);
                        // The check and the apply share one lock with the remote handler, so a
                        // cached apply cannot interleave with or follow the remote one; if it runs
                        // first, the remote data later overwrites it.
                        synchronized (CcsManager.this) {
                            if (!remoteApplied) {
                                applyCachedConfig(CcsManager.this, s);
                            }
                        }
                    }
                });
        CmsConfig.getInstance()
                .fetchItem(appCode, new CmsResultType<CcsConfigRespModel>() {
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<CcsConfigRespModel>() {
                    @Override
                    public void accept(CcsConfigRespModel model) {
                        synchronized (CcsManager.this) {
                            applyRemoteConfig(CcsManager.this, model);
                            // Set only after dispatch returns; if dispatchConfig throws, the flag
                            // stays false and RxJava routes the exception to the error consumer
                            // below.
                            remoteApplied = true;
                        }
                        // The model is written back as JSON under ccs_config, the key the cached
                        // branch reads, so a later launch can start from it before the network
                        // answers.
                        String json = JSON.toJSONString(model);
                        if (!TextUtils.isEmpty(json)) {
                            CacheUtil.putString(null, "ccs_config", json, false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures are only logged, with no retry, so the cached or default config
                        // stays in effect.
                        LogUtil2.d("CCSManager request config", throwable);
                    }
                });
    }

    @Override
    public String getAbByUrl(String url) {
        return abManager.resolveH5(url);
    }

    @Override
    public KibanaListener getKibanaListener() {
        return kibanaClient;
    }

    @Override
    public String getAbByKey(String key) {
        return abManager.resolvePageLayout(key);
    }

    public void applyAbConfig(List<KWABModel> modelList) {
        // Hands the A/B model list to AbManager; dispatchConfig calls this whenever a config
        // carries an AB section.
        abManager.setModels(modelList);
    }

    private void applyCachedConfig(CcsManager manager, String cache) {
        manager.parseConfig(cache);
    }

    private void applyRemoteConfig(CcsManager manager, CcsConfigRespModel config) {
        manager.dispatchConfig(config);
    }

    private CcsManager(Builder builder) {
        this.initFromBuilder(builder);
        // A builder version code of 0, its default, counts as unset, so the installed app's
        // version code is read from the context instead.
        this.abManager = new AbManager.AbManagerBuilder()
                .setAppName(Builder.getAppName(builder))
                .setAppId(Builder.getVersionCode(builder) != 0 ? Builder.getVersionCode(builder) : AppUtil.getVersionCode(Builder.getContext(builder)))
                .setListener(Builder.getAbProvider(builder))
                .build();
        // The logger is built before requestConfig runs, so dispatchConfig can give it monitor
        // settings even on the very first apply.
        this.kibanaClient = new KibanaLogger.Builder(Builder.getContext(builder))
                .setAppName(Builder.getAppName(builder))
                .setDebug(Builder.isDebug(builder))
                .setEnabled(Builder.isMonitorEnabled(builder))
                .setChannel(Builder.getBaseUrl(builder))
                .setKibanaDomain(Builder.getChannel(builder))
                .setConfig(Builder.getEnvironment(builder))
                .build();
        // Called last, after both final collaborators exist, because the cached branch can
        // dispatch on an IO thread as soon as this returns.
        this.requestConfig();
    }

    private void initFromBuilder(Builder builder) {
        this.defaultConfig = Builder.getDefaultConfig(builder);
        this.appCode = Builder.getAppCode(builder);
    }

    private void dispatchConfig(CcsConfigRespModel model) {
        CcsConfigRespModel.CcsRespModel data = model.getData();
        // Each section is optional: a config with only monitor settings leaves the A/B models
        // untouched, and the reverse also holds.
        if (data != null && data.getAB() != null) {
            applyAbConfig(data.getAB());
        }
        if (data != null && data.getMonitor() != null) {
            if (kibanaClient != null) {
                kibanaClient.recordMonitor(data.getMonitor());
            }
        }
    }

    private void parseConfig(String config) {
        // First fallback: when nothing is cached, the builder's defaultConfig is tried before the
        // built-in string below.
        if (TextUtils.isEmpty(config)) {
            config = defaultConfig;
        }
        // built-in fallback monitor configuration
        if (TextUtils.isEmpty(config)) {
            config = "{\"data\" : {\"monitor\" : {\"android_valid\":\"1\",\"blackDomain\":[\"track.shop-one.example\",\"track.shop-two.example\",\"cms.shop-one.example\",\"cms.shop-two.example\",\"prism.shop-two.example\",\"prism.shop-three.example\",\"app.shop-three.example/umsg\",\"verifycode.shop-one.example\"], \"domainConfig\":{\"user\":{\"codekey\":\"errno\", \"codes\":[\"0\", \"1024\", \"1028\", \"3520\",\"3358\",\"3501\",\"3339\",\"3345\",\"3541\",\"3341\"]},\"vc\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"102\",\"3337\",\"3349\",\"3358\",\"3520\"]},\"order\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"265\",\"273\",\"8193\"]},\"buy\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"1024\",\"273\",\"21517\",\"21518\",\"8193\"]},\"recvaddr\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"1024\",\"3490\",\"3488\"]},\"einvoice\":{\"codekey\":\"errno\", \"codes\":[\"0\"]},\"orderprocess\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"265\",\"273\"]},\"cart\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"1024\"]},\"storeapp\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"1\",\"2\",\"1024\"]},\"pay\":{\"codekey\":\"errno\", \"codes\":[\"0\",\"1\",\"1024\"]},\"activity\":{\"codekey\":\"code\", \"codes\":[\"1001\",\"0\"]},\"address\":{\"codekey\":\"errno\", \"codes\":[\"0\"]},\"item\": {\"codekey\": \"errcode\",\"codes\": [\"0\", \"3\",\"1345\"]},\"cmt\": {\"codekey\": \"code\",\"codes\": [\"1001\"]},\"attention\": {\"codekey\": \"errno\",\"codes\": [\"0\",\"1024\"]},\"popmanage\": {\"codekey\": \"code\",\"codes\": [\"1001\"]},\"coc\": {\"codekey\": \"code\",\"codes\": [\"1001\"]},\"crm\": {\"codekey\": \"errno\",\"codes\": [\"0\"]},\"coupon\": {\"codekey\": \"errno\",\"codes\": [\"0\",\"1024\",\"30741\",\"30736\"]},\"kapi\": {\"codekey\": \"errno\",\"codes\": [\"0\",\"3\",\"6\",\"8\",\"9\"]},\"recommend\":{\"codekey\":\"errno\",\"codes\":[\"0\"]},\"category2\":{\"codekey\":\"errcode\",\"codes\":[\"0\"]},\"ase\":{\"codekey\":\"errorCode\",\"codes\":[\"0\"]},\"promotion\":{\"codekey\":\"errno\",\"codes\":[\"0\"]},\"msg\":{\"codekey\":\"errorCode\",\"codes\":[\"0\"]},\"priceapi\":{\"codekey\":\"errorCode\",\"codes\":[\"0\"]},\"userinfo\":{\"codekey\":\"errorCode\",\"codes\":[\"0\"]},\"tfcontent\":{\"codekey\":\"errorCode\",\"codes\":[\"0\"]},\"ses\":{\"codekey\":\"errorCode\",\"codes\":[\"0\"]},\"appart\":{\"codekey\":\"code\",\"codes\":[\"1001\",\"1024\"]},\"api.appc\":{\"codekey\":\"code\",\"codes\":[\"1001\",\"1024\"]},\"appdyn\":{\"codekey\":\"code\",\"codes\":[\"1001\",\"1024\",\"200402\"]},\"ask\":{\"codekey\":\"code\",\"codes\":[\"1001\",\"1024\"]},\"subscriber\":{\"codekey\":\"code\",\"codes\":[\"0\",\"1\"]},\"appdata\":{\"codekey\":\"code\",\"codes\":[\"0\"]},\"cmt\":{\"codekey\":\"code\",\"codes\":[\"1001\",\"1024\"]},\"yuyue\":{\"codekey\":\"code\",\"codes\":[\"1\",\"40004\",\"40001\",\"30024\",\"30009\",\"30002\",\"100001\"]},\"album\":{\"codekey\":\"code\",\"codes\":[\"1001\",\"1024\"]},\"gravity\":{\"codekey\":\"code\",\"codes\":[\"1\",\"1024\"]},\"kcsp\":{\"codekey\":\"code\",\"codes\":[\"0\"]},\"ktalk\":{\"codekey\":\"code\",\"codes\":[\"0\"]},\"msgbox\":{\"codekey\":\"code\",\"codes\":[\"0\",\"100001\",\"3000501\",\"3000503\"]},\"rkhy\":{\"codekey\":\"code\",\"codes\":[\"10000\",\"1024\"]},\"links\":{\"codekey\":\"code\",\"codes\":[\"0\"]},\"meeting\":{\"codekey\":\"code\",\"codes\":[\"0\"]},\"ims\":{\"codekey\":\"code\",\"codes\":[\"0\"]}}}}}";
        }
        try {
            // Parse and dispatch failures are only logged; a partial dispatch may already have
            // applied the AB section, and the remote fetch carries on independently.
            CcsConfigRespModel data = JSON.parseObject(config, CcsConfigRespModel.class);
            dispatchConfig(data);
        } catch (Exception e) {
            LogUtil2.d(e.getMessage(), e);
        }
    }

    /**
     * Collects settings for CcsManager. Only appName is required, monitoring is enabled by default
     * and a versionCode of 0 means the installed version is used. The static getters let the
     * manager's constructor read the private fields.
     */
    public static class Builder {
        private final Context context;
        private String appName;
        private String defaultConfig;
        private String baseUrl;
        private String channel;
        private KibanaLogReporter.ExtraInfoProvider environment;
        private String appCode;
        private boolean monitorEnabled = true;
        private boolean debug;
        private int versionCode;
        private UrlInfo abProvider;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Throws KidException when appName is null or empty; otherwise the new manager starts its
         * config requests at once.
         */
        public CcsManager build() {
            if (TextUtils.isEmpty(appName)) {
                throw new KidException("appName == null");
            }
            return new CcsManager(this);
        }

        public Builder setAbProvider(UrlInfo urlInfo) {
            // This provider becomes the AbManager's listener.
            this.abProvider = urlInfo;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDefaultConfig(String defaultConfig) {
            // Expected to hold JSON of the same shape as the remote response, since it is parsed
            // into CcsConfigRespModel.
            this.defaultConfig = defaultConfig;
            return this;
        }

        public Builder setAppCode(String appCode) {
            // Not checked in build(); it is sent unchanged as the fetch key.
            this.appCode = appCode;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMonitorEnabled(boolean monitorEnabled) {
            // Passed to the KibanaLogger builder's setEnabled.
            this.monitorEnabled = monitorEnabled;
            return this;
        }

        public Builder setEnvironment(KibanaLogReporter.ExtraInfoProvider environment) {
            // Passed to the KibanaLogger builder's setConfig.
            this.environment = environment;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public static UrlInfo getAbProvider(Builder builder) {
            return builder.abProvider;
        }

        public static int getVersionCode(Builder builder) {
            return builder.versionCode;
        }

        public static String getAppCode(Builder builder) {
            return builder.appCode;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        public static KibanaLogReporter.ExtraInfoProvider getEnvironment(Builder builder) {
            return builder.environment;
        }

        public static String getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getBaseUrl(Builder builder) {
            return builder.baseUrl;
        }

        public static boolean isMonitorEnabled(Builder builder) {
            return builder.monitorEnabled;
        }

        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        public static String getDefaultConfig(Builder builder) {
            return builder.defaultConfig;
        }
    }
}
