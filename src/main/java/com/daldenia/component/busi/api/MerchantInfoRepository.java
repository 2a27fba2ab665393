/*
 * Loads the merchant profile for the current login's platform number and copies its fields into
 * the session's login info model. It keeps three layers: the static cachedResponse, a disk copy
 * under CACHE_KEY through CacheUtil, and the queryMerchantInfo network call. getMerchantInfo emits
 * the memory copy alone when it matches the platform; otherwise it concatenates loadFromCache and
 * fetchFromNetwork. All state is static and shared by every caller.
 */
package com.daldenia.component.busi.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.util.cache.CacheUtil;
import com.daldenia.component.busi.api.model.MerChantInfoResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import merchant.info.MerchantInfoApi;

// 商户信息: 先取内存缓存, 再取本地缓存和网络; 仅在没有缓存时显示加载框
public class MerchantInfoRepository {

    /**
     * The same key is used for the disk read in loadFromCache and the write in the network filter.
     */
    private static final String CACHE_KEY = "app_merchant_info";
    private static MerChantInfoResponse cachedResponse = null;
    /**
     * Starting at 0 makes the first call count as expired; it is reset only on expiry, not when a
     * fetch succeeds.
     */
    private static long lastFetchTime = 0L;

    public static MerChantInfoResponse getCachedResponse() {
        return cachedResponse;
    }

    public static MerChantInfoResponse setCachedResponse(MerChantInfoResponse response) {
        cachedResponse=response;
        return cachedResponse;
    }

    public static void updateLoading(Context context, boolean showLoading, boolean show) {
        toggleLoading(context, showLoading, show);
    }

    private static Observable<MerChantInfoResponse> loadFromCache() {
        return Observable.create(new ObservableOnSubscribe<MerChantInfoResponse>() {
            @Override
            public void subscribe(ObservableEmitter<MerChantInfoResponse> emitter) throws Exception {

                // The disk copy is trusted only when content and result are present and its platformNum
                // matches the current login; otherwise the memory cache is cleared so the loading box may show.
                MerChantInfoResponse response = CacheUtil.getObject(null, CACHE_KEY, MerChantInfoResponse.class, true);
                if (response != null && response.getContent() != null && response.getContent().getResult() != null
                        && TextUtils.equals(response.getContent().getResult().getPlatformNum(), LoginSessionCache.getInstance().getPlatformNum())) {
                    setCachedResponse(response);
                    emitter.onNext(response);
                } else {
                    setCachedResponse(null);
                }
                // Completing with or without an item lets concat move on to the network source.
                emitter.onComplete();
            }
        });
    }

    @SuppressLint("CheckResult")
    public static Observable<MerChantInfoResponse> getMerchantInfo(final Context context, final boolean showLoading) {
        long now = System.currentTimeMillis();
        // 10 * 60 * 1000 = 600000 ms: a call 9 minutes after lastFetchTime keeps the memory copy,
        // while one 11 minutes after drops it and goes to disk and network.
        boolean isCacheExpired = (now - lastFetchTime) > 10 * 60 * 1000;

        if (isCacheExpired) {
            lastFetchTime = now;
            setCachedResponse(null);
        }
        MerChantInfoResponse.MerChantInfoData cache = cachedResponse != null ? cachedResponse.getContent() : null;
        // The platformNum match keeps a copy fetched under another login from being reused.
        if (cache != null && cache.getResult() != null
                && TextUtils.equals(cache.getResult().getPlatformNum(), LoginSessionCache.getInstance().getPlatformNum())) {
            return Observable.create(new ObservableOnSubscribe<MerChantInfoResponse>() {
                @Override
                public void subscribe(ObservableEmitter<MerChantInfoResponse> emitter) throws Exception {
                    MerChantInfoResponse finalResult = getCachedResponse();
                    emitter.onNext(finalResult);
                    emitter.onComplete();
                }
            }).doOnNext(response -> applyCachedInfo(response))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        Observable<MerChantInfoResponse> cacheSource = loadFromCache();
        // The network observable is built now, but concat subscribes to it only after the disk
        // read completes, so the loading check already sees any copy the disk read restored.
        Observable<MerChantInfoResponse> networkSource = fetchFromNetwork(context, showLoading);

        return Observable.concat(cacheSource, networkSource)
                .doOnNext(response -> applyNetworkInfo(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Observable<MerChantInfoResponse> fetchFromNetwork(final Context context, final boolean showLoading) {
        String baseHost = HostUrls.BaseHosts.miniAppBasicHost;
        String url = baseHost + "tenant/tenant-web/api/ocompanyApi/queryMerchantInfo.do";
        // Captured now and stamped onto the result in the filter, so the stored copy passes the
        // platform checks for this login.
        String platformNum = LoginSessionCache.getInstance().getPlatformNum();

        return RetrofitManager.createService(MerchantInfoApi.class)
                .getMerchantInfo(url, platformNum)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        updateLoading(context, showLoading, true);
                    }
                })
                .timeout(10000, TimeUnit.MILLISECONDS)
                .doOnNext(new Consumer<MerChantInfoResponse>() {
                    @Override
                    public void accept(MerChantInfoResponse response) throws Exception {
                        updateLoading(context, showLoading, false);
                    }
                })
                .filter(new Predicate<MerChantInfoResponse>() {
                    @Override
                    public boolean test(MerChantInfoResponse response) throws Exception {
                        // Read before setCachedResponse overwrites it: if the disk copy was
                        // already emitted, the network result only refreshes both caches and is
                        // dropped; with no copy it passes through.
                        boolean hasCache = getCachedResponse() != null;
                        MerChantInfoResponse.MerChantInfoData data = response != null ? response.getContent() : null;

                        if (data != null && data.getResult() != null) {
                            data.getResult().setPlatformNum(platformNum);
                        }

                        setCachedResponse(response);
                        // A response without content is stored as well; the next loadFromCache
                        // rejects it because it needs content and result.
                        CacheUtil.putObject(null, CACHE_KEY, response, true);
                        return !hasCache;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        updateLoading(context, showLoading, false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Once the filter has stored a response, cachedResponse is non-null and
                        // this call does nothing; it hides the box only when the call completed
                        // without storing one.
                        updateLoading(context, showLoading, false);
                    }
                });
    }

    private static void applyCachedInfo(MerChantInfoResponse response) throws Exception {
        applyMerchantInfo(response);
    }

    private static void applyNetworkInfo(MerChantInfoResponse response) throws Exception {
        applyMerchantInfo(response);
    }

    /**
     * shortName falls back to the session's company name and is replaced only by a non-empty
     * shortName; the logo changes only for a non-empty URL, while the mini user name and app type
     * are copied even when null or 0. With a null response or missing result, only the
     * company-name fallback is written.
     */
    private static void applyMerchantInfo(MerChantInfoResponse response) {
        MerChantInfoResponse.MerChantInfoData data = response != null ? response.getContent() : null;
        String shortName = LoginSessionCache.getInstance().getLsLoginInfoModel().getCompanyName();
        if (data != null && data.getResult() != null) {
            MerChantInfoResponse.MerChantInfoBean info = data.getResult();
            LoginSessionCache.getInstance().getLsLoginInfoModel().setMiniUserName(info.getAppOrigId());
            LoginSessionCache.getInstance().getLsLoginInfoModel().setMiniAppType(info.getAppType());
            if (!TextUtils.isEmpty(info.getShortName())) {
                shortName = info.getShortName();
            }

            if (!TextUtils.isEmpty(info.getLogoPicUrl())) {
                LoginSessionCache.getInstance().getLsLoginInfoModel().setLogo(info.getLogoPicUrl());
            }
        }

        LoginSessionCache.getInstance().getLsLoginInfoModel().setShortName(shortName);
    }

    private static void toggleLoading(Context context, boolean showLoading, boolean show) {
        // The box toggles only for a caller that asked for it, is a KidBaseActivity and has no
        // cached response.
        if (cachedResponse == null && showLoading && context instanceof KidBaseActivity) {
            if (show) {
                ((KidBaseActivity) context).showLoadingProgress();
            } else {
                ((KidBaseActivity) context).hideLoadingProgress();
            }
        }
    }

}
