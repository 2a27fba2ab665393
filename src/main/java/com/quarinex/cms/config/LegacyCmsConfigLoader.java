/*
 * Callback-based CMS loader: requests are wrapped in RequestConfig objects holding the callback,
 * processed on the io scheduler, and their ConfigValue results are observed on the Android main
 * thread by a CmsConfigObserver. For each request, fetchFromCache and fetchFromNetwork are
 * concatenated. The cache stage records the raw cached string in config.tag, and the network stage
 * writes changed responses back to CmsConfigCache. The network stage also uses tag and the enabled
 * flag to decide whether to emit again. Registry-based calls take one value per request through
 * loadEach, while refresh and loadIfChanged can emit twice or once.
 */
package com.quarinex.cms.config;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarinex.cms.config.entry.CmsRegistryList;
import com.quarinex.cms.config.util.CmsConfigException;
import com.quarinex.cms.config.util.CmsJsonUtil;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.cms.config.CmsCallback;
import app.cms.config.CmsConfigObserver;
import cms.config.cache.CmsConfigCache;
import app.config4.ConfigValue;
import app.config4.RequestConfig;
import app.config4.VersionedData;
import basicapi.BasicApi;

/**
 * CMS配置加载器（回调方式）
 *
 */
@SuppressWarnings({"rawtypes"})
@Deprecated
public class LegacyCmsConfigLoader extends CmsRegistryLoader {

    public LegacyCmsConfigLoader(CmsConfig host) {
        super(host);
    }

    // Runs a prepared list through the registry path; each request's name is replaced by its
    // resolved URL in place.
    public void load(List<RequestConfig> configs) {
        fetchConfigs(configs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResultObserver());
    }

    public Observable<ConfigValue> fetchConfigs(final List<RequestConfig> configs) {
        return loadRegistry(host.getRegistryUrl())
                //注册表加载失败时使用空注册表
                .onErrorResumeNext(new Function<Throwable, ObservableSource<CmsRegistryList>>() {
                    @Override
                    public ObservableSource<CmsRegistryList> apply(Throwable throwable) throws Exception {
                        // A failed registry load is replaced with an empty list, so the requests
                        // still run instead of the whole batch failing.
                        return Observable.just(new CmsRegistryList());
                    }
                })
                .flatMap(new Function<CmsRegistryList, ObservableSource<ConfigValue>>() {
                    @Override
                    public ObservableSource<ConfigValue> apply(final CmsRegistryList registryList) throws Exception {
                        return loadEach(registryList, configs);
                    }
                });
    }

    // Passes a null registry, so no registry is fetched and at most one value is produced for the
    // path.
    public void loadSingle(String path, CmsCallback callback) {
        List<RequestConfig> list = new ArrayList<>(1);
        list.add(new RequestConfig(path, false, callback));
        loadEach(null, list)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResultObserver());
    }

    // Cache then network without a registry, with enabled true. Example: if the cache stage yields
    // A, the callback gets A first; if the network returns B, B is stored and, because it differs
    // from A, delivered as a second result. If the network returns A again, only A is delivered.
    public void refresh(String url, CmsCallback callback) {
        final RequestConfig config = new RequestConfig(url, true, callback);
        config.enabled = true;
        Observable.just(config)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<RequestConfig, RequestConfig>() {
                    @Override
                    public RequestConfig apply(RequestConfig requestConfig) throws Exception {
                        requestConfig.name = CmsJsonUtil.resolveUrl(requestConfig.name);
                        return requestConfig;
                    }
                })
                .flatMap(new Function<RequestConfig, ObservableSource<ConfigValue>>() {
                    @Override
                    public ObservableSource<ConfigValue> apply(final RequestConfig requestConfig) throws Exception {
                        return Observable.concat(
                                        fetchFromCache(requestConfig, null),
                                        fetchFromNetwork(requestConfig, null)
                                )
                                .subscribeOn(Schedulers.io())
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConfigValue>>() {
                                    // A network failure after the cached value was delivered still
                                    // ends the stream with an error, wrapped together with the
                                    // failing request.
                                    @Override
                                    public ObservableSource<ConfigValue> apply(Throwable throwable) throws Exception {
                                        return Observable.error(new CmsConfigException(throwable, requestConfig));
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResultObserver());
    }

    // Same chain as refresh but with enabled false: once the cache stage has set config.tag, the
    // network response still updates the cache in doOnNext but is dropped by the filter. Only the
    // cached value reaches the callback, and the new data shows up on the next call. With no
    // cached value, the network result is delivered.
    public void loadIfChanged(String url, CmsCallback callback) {
        final RequestConfig execConfig = new RequestConfig(url, true, callback);
        execConfig.enabled = false;
        Observable.just(execConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<RequestConfig, RequestConfig>() {
                    @Override
                    public RequestConfig apply(RequestConfig config) throws Exception {
                        config.name = CmsJsonUtil.resolveUrl(config.name);
                        return config;
                    }
                })
                .flatMap(new Function<RequestConfig, ObservableSource<ConfigValue>>() {
                    @Override
                    public ObservableSource<ConfigValue> apply(final RequestConfig config) throws Exception {
                        return Observable.concat(
                                        fetchFromCache(config, null),
                                        fetchFromNetwork(config, null))
                                .subscribeOn(Schedulers.io())
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConfigValue>>() {
                                    @Override
                                    public ObservableSource<ConfigValue> apply(Throwable throwable) throws Exception {
                                        return Observable.error(new CmsConfigException(throwable, config));
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResultObserver());
    }

    // Single-request form of the registry path: takes the cached value when one exists, otherwise
    // the network one.
    public void fetchWithUpdate(String url, CmsCallback callback) {
        List<RequestConfig> list = new ArrayList<>(1);
        list.add(new RequestConfig(url, true, callback));
        fetchConfigs(list)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResultObserver());
    }

    private Observer<ConfigValue> createResultObserver() {
        return new CmsConfigObserver();
    }

    // Emits at most one ConfigValue, then completes so concat moves on to the network stage; the
    // stored string is a serialized VersionedData whose data part is parsed into the callback's
    // type argument.
    private Observable<ConfigValue> fetchFromCache(final RequestConfig config, final CmsRegistryList registryList) {
        return Observable.create(new ObservableOnSubscribe<ConfigValue>() {
            @Override
            public void subscribe(ObservableEmitter<ConfigValue> emitter) throws Exception {
                // Requests whose silent flag is false never read the cache.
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
                ConfigValue configValue = null;
                try {
                    VersionedData versionedData = CmsJsonUtil.parseJson(cmsString, VersionedData.class);
                    JsonObject data = versionedData.getData();
                    if (data != null) {
                        CmsCallback callback = config.callback;
                        if (callback != null) {
                            Type type = CmsJsonUtil.getTypeArgument(callback.getClass());
                            Object obj = JSON.parseObject(data.toString(), type);
                            configValue = new ConfigValue(config, obj);
                        }
                    }
                } catch (Exception e) {
                    // Only a parse failure removes the entry; an entry with null data, or a
                    // request without a callback, stays in place and simply yields no value.
                    CmsConfigCache.removeCmsKey(host.getContext(), key);
                }
                if (configValue == null) {
                    emitter.onComplete();
                } else {
                    // The raw cached string is kept in config.tag once it gave a value; the network
                    // stage compares against it to skip unchanged data and to decide whether to emit
                    // again.
                    config.tag = cmsString;
                    emitter.onNext(configValue);
                    emitter.onComplete();
                }
            }
        });
    }

    // Requests the VersionedData for the resolved URL, stores it when changed, filters out what
    // the cache stage already covered, and converts the data part to the callback's type.
    private Observable<ConfigValue> fetchFromNetwork(final RequestConfig config, final CmsRegistryList registryList) {
        return RetrofitManager.createService(BasicApi.class)
                .getDataModel(config.name)
                .doOnNext(new Consumer<VersionedData>() {
                    @Override
                    public void accept(VersionedData versionedData) throws Exception {
                        String mapKey = resolveRegistryKey(config.name, registryList);
                        String mapPrefix = StringUtils.getKeyPrefix(config.name);
                        // This Gson text is what gets stored, so on a later call it is the string
                        // the cache stage puts into config.tag, and unchanged data compares equal.
                        String json = new Gson().toJson(versionedData);
                        // Writes only for silent requests with a non-empty registry key, and only
                        // when the response differs from what the cache stage read.
                        if (config.silent && !TextUtils.isEmpty(mapKey)) {
                            if (!TextUtils.equals(json, config.tag)) {
                                //不传key时使用无参数的url
                                if (TextUtils.isEmpty(mapKey)) {
                                    mapKey = mapPrefix;
                                }
                                Context context = host.getContext();
                                // Clears the entries under this URL's prefix, then stores the JSON
                                // under mapKey and records mapKey as the prefix's current key, the
                                // index TypedCmsConfigLoader reads when a MODE_LATEST request
                                // fails.
                                CmsConfigCache.removeCmsKeysByPrefix(context, mapPrefix);
                                //以注册表同样的key存入JsonString
                                CmsConfigCache.putCmsString(context, mapKey, json);
                                //以url前缀为key把传入的key存入
                                CmsConfigCache.putCmsStringWithPrefix(context, mapPrefix, mapKey);
                            }
                        }
                    }
                })
                .filter(new Predicate<VersionedData>() {
                    @Override
                    public boolean test(VersionedData versionedData) throws Exception {
                        // A cached value was already delivered (tag set) and enabled is false, so
                        // the network result is suppressed; it has still been written to the cache
                        // above.
                        if (!TextUtils.isEmpty(config.tag) && !config.enabled) {
                            return false;
                        }
                        // Without a registry, a result equal to the cached string is dropped so
                        // the callback does not receive the same data twice; with a registry,
                        // loadEach keeps only the first value anyway.
                        if (registryList == null && !TextUtils.isEmpty(config.tag)) {
                            return !TextUtils.equals(new Gson().toJson(versionedData), config.tag);
                        }
                        return true;
                    }
                })
                .map(new Function<VersionedData, ConfigValue>() {
                    @Override
                    public ConfigValue apply(VersionedData dataModel) throws Exception {
                        // On a parse failure the cache entry is removed and the unconverted data
                        // object is still passed on; null data or a missing callback passes
                        // through unchanged.
                        Object data = dataModel.getData();
                        if (data != null) {
                            CmsCallback callback = config.callback;
                            if (callback != null) {
                                Type type = CmsJsonUtil.getTypeArgument(callback.getClass());
                                try {
                                    data = JSON.parseObject(data.toString(), type);
                                } catch (Exception e) {
                                    //解析CMS数据失败，移除本地配置（万一有格式问题）
                                    String key = resolveRegistryKey(config.name, registryList);
                                    CmsConfigCache.removeCmsKey(host.getContext(), key);
                                }
                            }
                        }
                        return new ConfigValue(config, data);
                    }
                });
    }

    // Per request: resolve the URL, concatenate cache and network, and keep only the first item,
    // so the network is not subscribed once the cache yields a value. If both stages produce
    // nothing, firstOrError fails with NoSuchElementException, which is wrapped with the request.
    // An error from any request ends the merged stream for all of them.
    private Observable<ConfigValue> loadEach(final CmsRegistryList registryList, final List<RequestConfig> configs) {
        return Observable.fromIterable(configs)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                //将相对url转换为绝对url
                .map(new Function<RequestConfig, RequestConfig>() {
                    @Override
                    public RequestConfig apply(RequestConfig requestConfig) throws Exception {
                        requestConfig.name = CmsJsonUtil.resolveUrl(requestConfig.name);
                        return requestConfig;
                    }
                })
                .flatMap(new Function<RequestConfig, ObservableSource<ConfigValue>>() {
                    @Override
                    public ObservableSource<ConfigValue> apply(final RequestConfig config) throws Exception {
                        return Observable.concat(
                                        fetchFromCache(config, registryList),
                                        fetchFromNetwork(config, registryList))
                                .subscribeOn(Schedulers.io())
                                .firstOrError()
                                .toObservable()
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConfigValue>>() {
                                    @Override
                                    public ObservableSource<ConfigValue> apply(Throwable throwable) throws Exception {
                                        return Observable.error(new CmsConfigException(throwable, config));
                                    }
                                });
                    }
                });
    }

}
