/*
 * Process-wide singleton front end for loading remote CMS configuration, either through callbacks
 * or as RxJava Observables. It holds the Android Context and the registry URL, which the loaders
 * read back through getContext and getRegistryUrl. setContext has to run before any load call,
 * because each one starts with checkContext. Every load call builds a fresh loader: callback
 * methods go to LegacyCmsConfigLoader, and Observable methods go to TypedCmsConfigLoader.
 * fetchPage and loadPage choose between them by the integer mode constants declared at the end.
 */
package com.quarinex.cms.config;

import android.content.Context;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.locks.ReentrantLock;

import app.cms.config.CmsCallback;
import app.cms.config.CmsConfigApi;
import app.cms.config.CmsRequestBatcher;
import app.cms.config.CmsResultType;
import cms.config.cache.CmsConfigCache;

/**
 * CMS远程配置框架主控类
 *
 */
public class CmsConfig implements CmsConfigApi {

    /**
     * Shared lock handed out by getCmsRegisterLock; no method in this class acquires it, so
     * callers coordinate through it themselves.
     */
    private final ReentrantLock registerLock = new ReentrantLock();

    private String registryUrl;

    private Context context;

    //CMS发布地址格式
    public static final String PUBLISH_URL_FORMAT = "https://app.example/cms/publish/%s.json";


    public static CmsConfig getInstance() {
        // Backed by the nested holder, whose static field is created when the holder class is
        // first initialized, which the JVM does lazily and thread-safely.
        return InstanceHolder.getInstance2();
    }


    private CmsConfig() {

    }

    public ReentrantLock getCmsRegisterLock() {
        return registerLock;
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return context;
    }

    public String getRegistryUrl() {
        return registryUrl;
    }

    /**
     * Returns this so calls can be chained, as in demoBuilderChain; the registry-backed loads
     * (preload, fetchObservable) read the value through the host when they start.
     */
    public CmsConfig setRegistryUrl(String registryUrl) {
        this.registryUrl = registryUrl;
        return this;
    }

    /**
     * A non-null Context must be set before any load method, otherwise checkContext throws;
     * returns this for chaining.
     */
    public CmsConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * 直接从网络加载配置表，不读写缓存
     */
    @Override
    public void load(String path, CmsCallback callback) {
        checkContext();
        new LegacyCmsConfigLoader(this).loadSingle(path, callback);
    }

    /**
     * 加载注册表后，优先使用缓存，无缓存时从网络加载并缓存
     */
    @Override
    public void preload(String url, CmsCallback callback) {
        checkContext();
        new LegacyCmsConfigLoader(this).fetchWithUpdate(url, callback);
    }

    /**
     * 先返回缓存，再从网络加载，内容变化时再次回调
     * 可能会回调2次
     */
    @Override
    public void refresh(String url, CmsCallback callback) {
        checkContext();
        new LegacyCmsConfigLoader(this).refresh(url, callback);
    }

    /**
     * 有缓存时只返回缓存，并从网络更新缓存
     * 无缓存时从网络加载配置表
     */
    @Override
    public void getConfig(String url, CmsCallback callback) {
        checkContext();
        new LegacyCmsConfigLoader(this).loadIfChanged(url, callback);
    }

    @Override
    public void init(Context context) {
        // Only clears the cached CMS entries for the given Context; it does not store that
        // Context, so setContext is still required before loading.
        CmsConfigCache.clearCache(context);
    }

    /**
     * 按加载模式获取配置
     */
    @Override
    public <T> Observable<T> fetchPage(String url, CmsResultType<T> result, @CmsLoadMode int mode) {
        // MODE_ONCE gives cache then network with a second emission on change, MODE_LATEST goes
        // through the registry and prefers the cache, MODE_NETWORK returns the cache when present
        // while refreshing it, and MODE_DEFAULT or any unknown value loads from the network only.
        if (mode == MODE_ONCE) {
            return fetchSingle(url, result);
        } else if (mode == MODE_LATEST) {
            return fetchObservable(url, result);
        } else if (mode == MODE_NETWORK) {
            return fetchItem(url, result);
        }
        //默认仅从网络加载，不使用缓存
        return fetchList(url, result);
    }

    /**
     * 按加载模式以回调方式获取配置
     */
    @Override
    public void loadPage(String url, CmsCallback callback, @CmsLoadMode int mode) {
        // Same mode mapping as fetchPage, routed to the callback methods; an unrecognised mode
        // also ends up in the network-only load.
        if (mode == MODE_ONCE) {
            refresh(url, callback);
        } else if (mode == MODE_LATEST) {
            preload(url, callback);
        } else if (mode == MODE_NETWORK) {
            getConfig(url, callback);
        } else {
            load(url, callback);
        }
    }


    /**
     * 仅从网络加载配置，不读写缓存
     * 网络失败时返回错误
     *
     * @param path   请求地址
     * @param result 结果类型
     * @param <T>
     */
    @Override
    public <T> Observable<T> fetchList(String path, CmsResultType<T> result) {
        checkContext();
        return new TypedCmsConfigLoader(this).loadSingle(path, result);
    }


    /**
     * 先返回缓存，再从网络加载，内容变化时再次返回
     * 网络失败时使用缓存
     *
     * @param path   请求地址
     * @param result 结果类型
     * @param <T>
     */
    @Override
    public <T> Observable<T> fetchSingle(String path, CmsResultType<T> result) {
        checkContext();
        return new TypedCmsConfigLoader(this).refresh(path, result);
    }

    /**
     * 加载注册表后，优先使用缓存，其次使用网络
     * 网络失败时使用本地缓存
     *
     * @param path   请求地址
     * @param result 结果类型
     * @param <T>
     */
    @Override
    public <T> Observable<T> fetchObservable(String path, CmsResultType<T> result) {
        checkContext();
        return new TypedCmsConfigLoader(this).fetchOnce(path, result);
    }

    /**
     * 有缓存时只返回缓存，并从网络更新缓存
     * 无缓存时从网络加载
     *
     * @param path   请求地址
     * @param result 结果类型
     * @param <T>
     */
    @Override
    public <T> Observable<T> fetchItem(String path, CmsResultType<T> result) {
        checkContext();
        return new TypedCmsConfigLoader(this).loadIfChanged(path, result);
    }

    /**
     * 检查上下文
     */
    public void checkContext() {
        // Runs first in every load method, so a missing Context is reported synchronously to the
        // caller instead of inside the reactive chain.
        if (context == null) {
            throw new IllegalArgumentException("cms config context must not be null");
        }
    }

    public CmsRequestBatcher builder() {
        return new CmsRequestBatcher(this);
    }

    public static class InstanceHolder {
        private static final CmsConfig INSTANCE = new CmsConfig();

        private InstanceHolder() {
        }

        public static CmsConfig getInstance2() {
            return INSTANCE;
        }
    }

    /**
     * Load modes taken by fetchPage and loadPage; TypedCmsConfigLoader also stores them in
     * RequestConfig.priority to choose what to return when the network request fails.
     */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_ONCE = 2;
    public static final int MODE_LATEST = 3;
    public static final int MODE_NETWORK = 4;
    /**
     * Source-retention marker with no members, so it is dropped at compile time and does not
     * itself restrict which int values are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CmsLoadMode {
    }
}
