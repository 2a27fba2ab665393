/*
 * Loads a registry map, from a cache or the network, and uses it to turn a key into a versioned
 * key. loadRegistry emits on the io scheduler; under the host's shared ReentrantLock it returns
 * the cached registry or fetches JSON with a two-second timeout, parses and caches it, and falls
 * back to an empty list on any error. resolveRegistryKey looks up the formatted key, retrying with
 * the http and https schemes swapped, and appends the version it finds.
 */
package com.quarinex.cms.config;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.quarinex.cms.config.entry.CmsRegistryList;
import com.quarinex.cms.config.util.CmsJsonUtil;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.util.StringUtils;

import cms.config.cache.CmsConfigCache;
import basicapi.BasicApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class CmsRegistryLoader {

    public CmsConfig host;

    public CmsRegistryLoader(CmsConfig host) {
        this.host = host;
    }

    public Observable<CmsRegistryList> loadRegistry(String url) {
        // An empty or null url skips the lock and the network and emits an empty list right away.
        return TextUtils.isEmpty(url) ? Observable.just(new CmsRegistryList()) : Observable.just(url).subscribeOn(Schedulers.io())
                .map(new Function<String, CmsRegistryList>() {
                    @Override
                    public CmsRegistryList apply(String url) throws Exception {
                        CmsRegistryList data;
                        // Holding the host's lock makes concurrent loads wait, so a load queued
                        // behind a successful fetch finds the cached list instead of fetching
                        // again.
                        final ReentrantLock cmsRegisterLock = host.getCmsRegisterLock();
                        // The lock is released in finally, so a throw during the load does not
                        // leave it held.
                        cmsRegisterLock.lock();
                        try {
                        CmsRegistryList cmsRegistryCache = CmsConfigCache.getRegistryCache();
                        // On a cache miss, blockingFirst below holds this io thread, and the lock,
                        // until the first item arrives or the two-second timeout raises an error.
                        if (cmsRegistryCache == null) {
                            // fetch from the network, falling back to an empty list on error or timeout
                            data = RetrofitManager.createService(BasicApi.class).getJson(url).timeout(2L, TimeUnit.SECONDS)
                                    .map(new Function<JsonObject, CmsRegistryList>() {
                                        @Override
                                        public CmsRegistryList apply(JsonObject object) throws Exception {
                                            // Returning null here makes RxJava 2 raise an error,
                                            // which the fallback below turns into an empty list.
                                            return object != null
                                                    ? CmsJsonUtil.parseJson(object.toString(), CmsRegistryList.class) : null;
                                        }
                                    }).doOnNext(new Consumer<CmsRegistryList>() {
                                        @Override
                                        public void accept(CmsRegistryList list) throws Exception {
                                            // Only a parsed list reaches the cache; the fallback
                                            // empty list is emitted after this step, so a failed
                                            // fetch is tried again on the next load.
                                            CmsConfigCache.setCmsRegistryList(list);
                                        }
                                    }).onErrorResumeNext(new Function<Throwable, ObservableSource<CmsRegistryList>>() {
                                        @Override
                                        public ObservableSource<CmsRegistryList> apply(Throwable e) throws Exception {
                                            return Observable.just(new CmsRegistryList());
                                        }
                                    }).blockingFirst();
                        } else {
                            data = cmsRegistryCache;
                        }
                        } finally {
                            cmsRegisterLock.unlock();
                        }
                        return data;
                    }
                });
    }

    public static String resolveRegistryKey(String cmsKey, CmsRegistryList registry) {
        String version = lookupRegistryValue(registry, StringUtils.formatKey(cmsKey));
        String candidateKey;
        // The second check is needed because "https" also starts with "http"; only a plain http
        // key gets the https retry.
        if (TextUtils.isEmpty(version) && cmsKey.startsWith("http") && !cmsKey.startsWith("https")) {
            // Only the scheme prefix is replaced.
            candidateKey = "https" + cmsKey.substring(4);
            version = lookupRegistryValue(registry, StringUtils.formatKey(candidateKey));
        } else {
            candidateKey = cmsKey;
        }

        if (TextUtils.isEmpty(version) && candidateKey.startsWith("https")) {
            version = lookupRegistryValue(registry, StringUtils.formatKey("http" + candidateKey.substring(5)));
        }

        // With no version, a null registry yields the plain formatted key, while a present
        // registry, empty or not, without a match yields null.
        if (TextUtils.isEmpty(version)) {
            return registry == null ? StringUtils.formatKey(cmsKey) : null;
        }

        return StringUtils.formatKey(cmsKey) + "_" + version;
    }

    /**
     * Returns null for a null or empty registry or an absent key; a stored value that is not a
     * String makes the cast throw ClassCastException.
     */
    public static String lookupRegistryValue(CmsRegistryList registry, String cmsKey) {
        if (registry == null || registry.isEmpty()) {
            return null;
        }
        return (String) registry.getData().get(cmsKey);
    }
}
