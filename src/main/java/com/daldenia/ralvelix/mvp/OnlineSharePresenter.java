/*
 * Fetches the share poster style from the network and hands it to the attached view on the main
 * thread. The request URL comes from app config when one is set. Otherwise it comes from a server
 * template filled with the logged-in platform number. Success passes the response data to the view
 * and any error passes null, so while a view is attached each load ends in exactly one
 * showPosterStyle call. A second method streams a poster image by URL.
 */
package com.daldenia.ralvelix.mvp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.net.bean.AppBean4Cms;
import com.daldenia.ralvelix.model.OnlinePosterStyleModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import app.ralvelix.api.RalveLixApi;
import app.ralvelix.api.RalveLixServerUrl;
import app.config6.AppInfo;
import network.ServiceFactory;

public class OnlineSharePresenter extends BSBasePresenterImpl<OnlineShareContract.View> {
    private final RalveLixApi api;

    public OnlineSharePresenter() {
        // The API proxy is built once per presenter, and both requests share it.
        api = ServiceFactory.createService(RalveLixApi.class);
    }


    @SuppressLint("CheckResult")
    public void loadPosterStyle() {
        String url = AppInfo.getSharePosterStyleUrl();
        String fetchUrl;
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
        // platform-number template.
        if (TextUtils.isEmpty(url)) {
            fetchUrl = String.format(RalveLixServerUrl.posterStyleUrl, LoginSessionCache.getInstance().getPlatformNum());
        } else {
            fetchUrl = url;
        }
        // Network work runs on the io scheduler and results arrive on the main thread, which is
        // where the view methods are called.
        api.fetchPosterStyles(fetchUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppBean4Cms>() {
                    @Override
                    public void accept(AppBean4Cms appBean4Cms) throws Exception {
                        onPosterStyle(appBean4Cms);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onPosterStyleError(throwable);
                    }
                });
    }

    public void downloadPoster(String url) {
        api.downloadStream(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                    }
                }, handleThrowableConsumer("下载图片失败"));
    }

    private void onPosterStyle(AppBean4Cms response) throws Exception {
        // The view may have been detached while the request was in flight, so the result is
        // dropped in that case.
        if (!isViewAttached()) {
            return;
        }
        // The cast is unchecked, so the envelope's data must be an OnlinePosterStyleModel.
        getView().showPosterStyle((OnlinePosterStyleModel) response.getData());
    }

    private void onPosterStyleError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // Null signals a failed load to the view, so showPosterStyle must accept a null style.
        getView().showPosterStyle(null);
    }
}
