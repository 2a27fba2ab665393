/*
 * Variant of the tools presenter that takes its CMS page address from AppInfo, reads its cache
 * from the separate SM slots of DordaRexManager, and implements the untreated order count request.
 * That request posts an empty form, parses the response body into a string map on an IO thread,
 * and passes it to the view on the main thread; failures are dropped silently. cacheSmMenus writes
 * through the menuCache field that loadCache sets.
 */
package com.quarinex.tool.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.tool.model.LSB2BToolsModel;
import com.quarinex.tool.model.LSToolsResponse;

import app.net.ApiUrls;

import provider.InstanceProvider;

import app.config6.AppInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import dordarex.DordaRexManager;

public class LSSMToolsPresenter extends LSB2BToolsPresenter {

    public LSSMToolsPresenter(String channelCode) {
        super(channelCode);
    }

    @Override
    public String getCmsUrl() {
        // This address is what refresh requests alongside the menu data.
        return AppInfo.getToolsHomeUrl();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getMenuUntreatedTaskNum() {

        // An empty map is posted as the form parameters.
        apiService.postForResponse(ApiUrls.ORDER_NUMBER_URL, new HashMap<String, String>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<KWKeepRespModel, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(KWKeepRespModel kwKeepRespModel) throws Exception {
                        // The raw body is parsed by hand. It must hold a content object containing
                        // a result object; otherwise the chain errors out and the view is left
                        // unchanged.
                        JSONObject bodyJson = JSON.parseObject(kwKeepRespModel.getBody().string());
                        JSONObject result = bodyJson.getJSONObject("content").getJSONObject("result");

                        // Re-parsing the result's JSON text with a TypeReference turns the result
                        // object into a Map<String, String>.
                        return JSON.parseObject(result.toJSONString(), new TypeReference<Map<String, String>>() {
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        // The view may detach before the response arrives.
                        if (isViewAttached()) {
                            getView().setOrderNumber(stringStringMap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadCache() {
        // Same flow as the parent's loadCache, but reading the SM cache slots, so this screen's
        // cache stays apart from the B2B one.
        menuCache = (DordaRexManager) InstanceProvider.getInstance().getService(DordaRexManager.class.getName());

        if (menuCache == null) {
            return;
        }

        LSB2BToolsModel cmsModel = menuCache.getCacheSMCmsModel();
        LSToolsResponse toolsResponse = menuCache.getCacheSMMenuModel();

        if (cmsModel != null) {
            cacheLoaded = true;
            LSB2BToolsModel model = toolsResponse != null ? buildTabModel(toolsResponse.getFunctions(), cmsModel) : cmsModel;
            getView().showModel(model);
        }
    }

    @SuppressLint("CheckResult")
    public void cacheSmMenus(LSToolsResponse menuData, final LSB2BToolsModel cmsModel) {
        // Unlike cacheMenu, serialization happens inside the IO task, so changes made to cmsModel
        // or menuData before the task runs can appear in the stored JSON. A null menuCache ends in
        // ignoreSmCacheError.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(integer -> {
                    menuCache.saveSmCms(new Gson().toJson(cmsModel));
                    menuCache.saveSmMenu(new Gson().toJson(menuData));
                }, LSSMToolsPresenter::ignoreSmCacheError);
    }


    private static void ignoreSmCacheError(Throwable throwable) throws Exception {
        // nothing to do
    }


}
