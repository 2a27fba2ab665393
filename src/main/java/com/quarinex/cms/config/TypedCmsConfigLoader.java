/*
 * Observable-based CMS loader that emits values parsed directly into the type argument of a
 * CmsResultType. Each entry point builds a RequestConfig whose priority is one of CmsConfig's mode
 * constants, then concatenates fetchFromCache and fetchFromNetwork. The cache stage puts the raw
 * stored string in config.tag. The network stage uses tag, enabled and priority to decide what to
 * store, what to emit and which fallback to use on failure. fetchOnce goes through the registry
 * and keeps the first value only, while refresh and loadIfChanged skip the registry and may emit
 * twice.
 */
package com.quarinex.cms.config;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.cms.config.entry.CmsRegistryList;
import com.quarinex.cms.config.util.CmsConfigException;
import com.quarinex.cms.config.util.CmsJsonUtil;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.cms.config.CmsResultType;
import cms.config.cache.CmsConfigCache;
import app.config4.RequestConfig;
import basicapi.BasicApi;

/**
 * CMS配置加载器（泛型结果）
 *
 */
public class TypedCmsConfigLoader extends CmsRegistryLoader {

    public TypedCmsConfigLoader(CmsConfig host) {
        super(host);
    }

    /**
     * Loads the registry at the host's registry URL and runs the requests against it; a registry
     * failure becomes an empty list, so the requests still go out.
     */
    public <T> Observable<T> fetchConfigs(final List<RequestConfig> configs, final CmsResultType<T> resultType) {
        return loadRegistry(host.getRegistryUrl())
                //注册表加载失败时使用空注册表
                .onErrorResumeNext(new Function<Throwable, ObservableSource<CmsRegistryList>>() {
                    @Override
                    public ObservableSource<CmsRegistryList> apply(Throwable throwable) throws Exception {
                        return Observable.just(new CmsRegistryList());
                    }
                })
                .flatMap(new Function<CmsRegistryList, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final CmsRegistryList registryList) throws Exception {
                        return loadEach(registryList, configs, resultType);
                    }
                });
    }

    /**
     * Without a registry; priority MODE_DEFAULT means a network failure is reported as an error,
     * with no cached fallback.
     */
    public <T> Observable<T> loadSingle(String path, CmsResultType<T> resultType) {
        final RequestConfig config = new RequestConfig(path, false);
        config.priority = CmsConfig.MODE_DEFAULT;
        List<RequestConfig> list = new ArrayList<>(1);
        list.add(config);
        return loadEach(null, list, resultType);
    }

    /**
     * Cache then network with no registry. Example: the cache holds A, so tag is A and A is
     * emitted; the network returns B, which is stored and, since enabled is true and B differs
     * from A, emitted too. If the network returns A, or fails and MODE_ONCE falls back to the tag
     * A, the filter drops it and the stream completes after A alone.
     */
    public <T> Observable<T> refresh(String url, final CmsResultType<T> resultType) {
        final RequestConfig execConfig = new RequestConfig(url, true);
        execConfig.enabled = true;
        execConfig.priority = CmsConfig.MODE_ONCE;
        //不使用注册表
        return Observable.just(execConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<RequestConfig, RequestConfig>() {
                    @Override
                    public RequestConfig apply(RequestConfig requestConfig) throws Exception {
                        requestConfig.name = CmsJsonUtil.resolveUrl(requestConfig.name);
                        return requestConfig;
                    }
                })
                .flatMap(new Function<RequestConfig, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final RequestConfig config) throws Exception {
                        return Observable.concat(
                                        fetchFromCache(config, (CmsRegistryList) null, resultType),
                                        fetchFromNetwork(config, (CmsRegistryList) null, resultType)
                                )
                                .subscribeOn(Schedulers.io())
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                                    @Override
                                    public ObservableSource<T> apply(Throwable throwable) throws Exception {
                                        return Observable.error(new CmsConfigException(throwable, config));
                                    }
                                });
                    }
                });
    }

    /**
     * Like refresh but with enabled false and MODE_NETWORK: once the cache has emitted, the
     * network response is still stored but filtered out, so the new data appears on the next call.
     * With no cached value, the network result is emitted, and a failure with no tag is an error.
     */
    public <T> Observable<T> loadIfChanged(String url, final CmsResultType<T> resultType) {
        final RequestConfig execConfig = new RequestConfig(url, true);
        execConfig.enabled = false;
        execConfig.priority = CmsConfig.MODE_NETWORK;
        //不使用注册表
        return Observable.just(execConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<RequestConfig, RequestConfig>() {
                    @Override
                    public RequestConfig apply(RequestConfig config) throws Exception {
                        config.name = CmsJsonUtil.resolveUrl(config.name);
                        return config;
                    }
                })
                .flatMap(new Function<RequestConfig, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final RequestConfig config) throws Exception {
                        return Observable.concat(
                                        fetchFromCache(config, (CmsRegistryList) null, resultType),
                                        fetchFromNetwork(config, (CmsRegistryList) null, resultType)
                                )
                                .subscribeOn(Schedulers.io())
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                                    @Override
                                    public ObservableSource<T> apply(Throwable throwable) throws Exception {
                                        return Observable.error(new CmsConfigException(throwable, config));
                                    }
                                });
                    }
                });
    }

    /**
     * Registry path with MODE_LATEST: emits the cached value if there is one, otherwise the
     * network value; on network failure it emits the JSON the cache's prefix index points to.
     */
    public <T> Observable<T> fetchOnce(final String url, final CmsResultType<T> resultType) {
        List<RequestConfig> list = new ArrayList<>(1);
        RequestConfig config = new RequestConfig(url, true);
        config.priority = CmsConfig.MODE_LATEST;
        list.add(config);
        return fetchConfigs(list, resultType);
    }

    private <T> Observable<T> fetchFromCache(final RequestConfig config, final CmsRegistryList registryList,
                                             final CmsResultType<T> resultType) {
        // Evaluated when the flatMap builds the chain, after the URL was resolved; an empty URL
        // fails the request instead of touching the cache.
        if (TextUtils.isEmpty(config.name))
            return Observable.error(new CmsConfigException(new Exception("the url used to get cms cache is null"), config));

        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                // Only silent requests read the cache; the others complete empty and go straight
                // to the network.
                if (!config.silent) {
                    emitter.onComplete();
                    return;
                }
                String key = resolveRegistryKey(config.name, registryList);
                if (!CmsConfigCache.hasCmsKey(host.getContext(), key)) {
                    emitter.onComplete();
                    return;
                }
                String cmsString = CmsConfigCache.getCmsString(host.getContext(), key);
                T value = null;
                // The target type comes from the CmsResultType subclass's type argument; the whole
                // stored string is parsed, unlike the callback loader, which unwraps a data field.
                Type type = CmsJsonUtil.getTypeArgument(resultType.getClass());
                try {
                    value = JSON.parseObject(cmsString, type);
                } catch (Exception e) {
                    // Removing the unparsable entry makes later calls miss the cache and go to the
                    // network.
                    CmsConfigCache.removeCmsKey(host.getContext(), key);
                }
                // A null or unparsable value is not emitted and leaves config.tag unset; completing
                // empty lets concat fall through to the network, whose value is then let through.
                if (value != null) {
                    config.tag = cmsString;
                    emitter.onNext(value);
                }
                emitter.onComplete();
            }
        });
    }

    private <T> Observable<T> fetchFromNetwork(final RequestConfig config, final CmsRegistryList registryList,
                                               final CmsResultType<T> resultType) {
        if (TextUtils.isEmpty(config.name))
            return Observable.error(new CmsConfigException(new Exception("the url used to request cms is null"), config));

        // Fetches the response as text, so what gets stored and later compared with config.tag is
        // that same text.
        return RetrofitManager.createService(BasicApi.class)
                .getText(config.name)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        Context context = host.getContext();
                        String mapKey = resolveRegistryKey(config.name, registryList);
                        String mapPrefix = StringUtils.getKeyPrefix(config.name);
                        // Only silent requests write, and only when the text differs from the
                        // cached string in tag: old entries under the URL prefix are cleared, the
                        // text is stored under mapKey (or the prefix when no key is given), and
                        // the prefix is mapped to mapKey for the MODE_LATEST fallback below.
                        if (config.silent) {
                            //对比json相同不存
                            if (!TextUtils.equals(json, config.tag)) {
                                //不传key时使用无参数的url
                                if (TextUtils.isEmpty(mapKey)) {
                                    mapKey = mapPrefix;
                                }
                                //移除该url前缀下的本地配置
                                CmsConfigCache.removeCmsKeysByPrefix(context, mapPrefix);
                                //以注册表上的key存入JsonString
                                CmsConfigCache.putCmsString(context, mapKey, json);
                                //以url前缀为key把传入的key存入
                                CmsConfigCache.putCmsStringWithPrefix(context, mapPrefix, mapKey);
                            }
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Throwable throwable) throws Exception {
                        // Fallback on network failure, chosen by priority; it sits after doOnNext,
                        // so a fallback string is not written back. MODE_DEFAULT errors; MODE_ONCE
                        // and MODE_NETWORK reuse the cached string in tag, or error when there is
                        // none. Any other priority, MODE_LATEST here, looks up the key the prefix
                        // index points to and reads its JSON, erroring if that is empty.
                        if (config.priority == CmsConfig.MODE_DEFAULT) {
                            return Observable.error(new CmsConfigException(throwable, config));
                        } else if (config.priority == CmsConfig.MODE_ONCE || config.priority == CmsConfig.MODE_NETWORK) {
                            if (!TextUtils.isEmpty(config.tag))
                                return Observable.just(config.tag);
                            else
                                return Observable.error(new CmsConfigException(throwable, config));
                        } else {
                            String prefix = StringUtils.getKeyPrefix(config.name);
                            String cacheKey = CmsConfigCache.getCmsStringWithPrefix(host.getContext(), prefix);
                            String json = CmsConfigCache.getCmsString(host.getContext(), cacheKey);
                            if (TextUtils.isEmpty(json))
                                return Observable.error(new CmsConfigException(throwable, config));
                            else
                                return Observable.just(json);
                        }

                    }
                })
                .filter(new Predicate<String>() {
                    // For the fallbacks: under MODE_ONCE the tag string is dropped below as
                    // unchanged, and under MODE_NETWORK by the enabled check, so a failed request
                    // after a cache hit ends without an error.
                    @Override
                    public boolean test(String json) throws Exception {
                        //如果config有tag，则只有enabled为true时才继续
                        if (!TextUtils.isEmpty(config.tag) && !config.enabled) {
                            return false;
                        }

                        // Without a registry, an unchanged response is dropped so the same value
                        // is not emitted twice; with a registry, loadEach keeps only the first
                        // value anyway.
                        if (registryList == null && !TextUtils.isEmpty(config.tag)) {
                            return !TextUtils.equals(json, config.tag);
                        }
                        return true;
                    }
                })
                .map(new Function<String, T>() {
                    @Override
                    public T apply(String cmsString) throws Exception {
                        // Parses the text into the result type; on failure, the cache entry for
                        // this request is removed.
                        T value = null;
                        Type type = CmsJsonUtil.getTypeArgument(resultType.getClass());
                        try {
                            value = JSON.parseObject(cmsString, type);
                        } catch (Exception e) {
                            //解析CMS数据失败，移除本地配置（万一有格式问题）
                            String key = resolveRegistryKey(config.name, registryList);
                            CmsConfigCache.removeCmsKey(host.getContext(), key);
                        }
                        return value;
                    }
                });
    }

    /**
     * One value per request: the URL is resolved in place, cache and network are concatenated, and
     * firstOrError keeps the first item, so a cache hit means no network request. An empty result
     * from both becomes NoSuchElementException, wrapped in CmsConfigException with the request. An
     * error from any request ends the merged stream.
     */
    private <T> Observable<T> loadEach(final CmsRegistryList registryList, final List<RequestConfig> configs,
                                       final CmsResultType<T> resultType) {
        return Observable.fromIterable(configs)
                //将相对url转换为绝对url
                .map(new Function<RequestConfig, RequestConfig>() {
                    @Override
                    public RequestConfig apply(RequestConfig requestConfig) throws Exception {
                        requestConfig.name = CmsJsonUtil.resolveUrl(requestConfig.name);
                        return requestConfig;
                    }
                })
                .flatMap(new Function<RequestConfig, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(final RequestConfig config) throws Exception {
                        return Observable.concat(
                                        fetchFromCache(config, registryList, resultType),
                                        fetchFromNetwork(config, registryList, resultType)
                                )
                                .subscribeOn(Schedulers.io())
                                .firstOrError()
                                .toObservable()
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                                    @Override
                                    public ObservableSource<T> apply(Throwable throwable) throws Exception {
                                        return Observable.error(new CmsConfigException(throwable, config));
                                    }
                                });
                    }
                });
    }

}
