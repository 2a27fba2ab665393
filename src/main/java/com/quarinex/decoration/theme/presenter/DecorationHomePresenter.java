/*
 * Loads the decoration home screen's data through DecorationApi: app info, the current template,
 * the template list and view counts for each page. Each request is an RxJava chain passed through
 * handleEverythingResult. It ends in a success handler that forwards the result to the view, or an
 * error handler that passes on the throwable's message. getAppInfoByType saves the app info to
 * preferences and only then calls getTemplates. The template list is built by taking the
 * response's materials, parsing each material's JSON content into a DecorationTemplatesInfo and
 * skipping entries that fail.
 */
package com.quarinex.decoration.theme.presenter;

import android.annotation.SuppressLint;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.ShopPageViewEntity;
import com.quarinex.common.model.ShopPageViewEntityList;
import com.quarinex.decoration.theme.model.DecorationAppInfo;
import com.quarinex.decoration.theme.model.DecorationCurrentTemplate;
import com.quarinex.decoration.theme.model.DecorationCurrentTemplateList;
import com.quarinex.decoration.theme.model.DecorationDataEntity;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.decoration.theme.model.DecorationTemplatesResponse;

import api.DecorationApi;

import config.ApiPaths;

import effect.EffectPaths;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import network.ServiceFactory;

public class DecorationHomePresenter extends BSBasePresenterImpl<DecorationHomeContract.View>
        implements
        DecorationHomeContract.HomePresenterActions {

    private DecorationApi service;

    public DecorationHomePresenter() {
        service = ServiceFactory.createService(DecorationApi.class);
    }

    /**
     * A detached view makes this a no-op, so a late failure does not touch a screen that is gone.
     */
    private void handleError(Throwable throwable) throws Exception {
        if (!isViewAttached()) return;
        getView().showToast(throwable.getMessage());
    }

    /**
     * The app info is stored as Gson JSON under the appInfo key before templates are requested; an
     * unsuccessful response or null content stores nothing and skips getTemplates.
     */
    private void saveAppInfo(BaseDataEntity4<DecorationAppInfo> appInfoEntity) throws Exception {
        if (appInfoEntity.isSuccessful() && appInfoEntity.getContent() != null) {
            DecorationAppInfo content = appInfoEntity.getContent();
            PrefsUtil.putString4("appInfo", new Gson().toJson(content));
            getTemplates();
        }
    }

    private void handleAppInfoError(Throwable throwable) throws Exception {
        if (!isViewAttached()) return;
        // The same message goes both to a toast and to showAppInfoError.
        getView().showToast(throwable.getMessage());
        getView().showAppInfoError(throwable.getMessage());
    }

    private void handleCurrentTemplate(DecorationDataEntity<DecorationCurrentTemplate>
                                               decorationDataEntity) throws Exception {
        if (decorationDataEntity.isSuccessful() && decorationDataEntity.getData() != null) {
            DecorationCurrentTemplate content = decorationDataEntity.getData();
            // The site and page ids arrive on the wrapper entity, not on the template, so they are
            // copied onto it before the view receives it.
            content.setSiteId(decorationDataEntity.getSiteId());
            content.setPageId(decorationDataEntity.getPageId());
            getView().showCurrentTemplate(content);
        }
    }

    private void handleCurrentTemplateError(Throwable throwable) throws Exception {
        if (!isViewAttached()) return;
        getView().showCurrentTemplateError(throwable.getMessage());
    }

    /**
     * Returns the raw materials list of a successful response; otherwise it throws
     * KResultException with the response's code and message, which skips the later map steps in
     * getTemplates and ends in handleTemplatesError.
     */
    private static List extractMaterials(BaseDataEntity3<DecorationCurrentTemplateList>
                                                 response) throws Exception {
        if (response.isSuccessful() && response.getData() != null) {
            return response.getData().getMaterials();
        } else {
            throw new KResultException(response.getCode(),
                    response.getMessage());
        }
    }

    private static DecorationTemplatesResponse toTemplatesResponse(List materials) throws
            Exception {
        DecorationTemplatesResponse response = new DecorationTemplatesResponse();
        ArrayList<DecorationTemplatesInfo> templates = new ArrayList<>();
        response.setTemplates(templates);

        // Each element is cast to MaterialsBean; the raw List type gives no compile-time check of
        // this.
        for (Object material : materials) {
            DecorationCurrentTemplateList.MaterialsBean bean =
                    ((DecorationCurrentTemplateList.MaterialsBean) material);
            // Any exception while parsing or filling one material is printed and that material is
            // skipped, so one bad entry does not fail the list; for example, three materials with
            // one malformed content yield two templates.
            try {
                DecorationTemplatesInfo templatesBean = JSON.parseObject(bean.getContent(),
                        DecorationTemplatesInfo.class);
                // The id and the browse and use counts come from the material and overwrite
                // whatever the parsed content held.
                templatesBean.setId(bean.getProduct_id());
                templatesBean.setBrowse_count(bean.getBrowse_count());
                templatesBean.setUse_count(bean.getUse_count());
                templates.add(templatesBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    private static ArrayList extractTemplates(DecorationTemplatesResponse response) throws
            Exception {
        // A null list becomes a KResultException with an empty code and a failed-to-get-content
        // message; an empty list passes through to the view unchanged.
        if (response.getTemplates() == null) {
            throw new KResultException("", "内容获取失败");
        }
        return response.getTemplates();
    }

    private void showTemplatesResult(ArrayList templates) throws Exception {
        // The raw ArrayList holds the DecorationTemplatesInfo objects built by
        // toTemplatesResponse.
        getView().showTemplates(templates);
    }

    private void handleTemplatesError(Throwable throwable) throws Exception {
        if (!isViewAttached()) return;
        getView().showTemplatesError(throwable.getMessage());
    }



    /**
     * Issues one view-count request per page of the template and zips them, so the view gets a
     * single list only after every request has emitted; any failed request errors the zipped
     * stream and ends in handleError's toast.
     */
    public void loadPageViews(String siteId, DecorationTemplatesInfo editData) {
        String platformNum = LoginSessionCache.getInstance().getPlatformNum();
        ArrayList<DecorationTemplatesInfo.TemplatePageInfo> pages = editData.getPages();
        ArrayList<Observable<ShopPageViewEntity>> list = new ArrayList<>();
        for (DecorationTemplatesInfo.TemplatePageInfo page : pages) {
            // Pages whose effect subpath fails EffectPaths.isValid get no request and no entry in
            // the result.
            if (!EffectPaths.isValid(page.getEffect_subpath()))
                continue;
            String subpath = EffectPaths.format(page.getEffect_subpath());
            // The request uses the formatted subpath, but the result is tagged below with the
            // page's unformatted subpath, so each entry carries the same value the page holds.
            Observable<ShopPageViewEntity> f = service.getPageViews(ApiPaths.PAGE_VIEWS,
                    platformNum, siteId, subpath).map(new Function<ShopPageViewEntity, ShopPageViewEntity>() {
                @Override
                public ShopPageViewEntity apply(ShopPageViewEntity shopPageViewEntity) throws Exception {
                    shopPageViewEntity.setEffect_subpath(page.getEffect_subpath());
                    return shopPageViewEntity;
                }
            });
            list.add(f);
        }
        Observable.zip(list, new Function<Object[], ShopPageViewEntityList>() {
            @Override
            public ShopPageViewEntityList apply(Object[] objects) throws Exception {
                ShopPageViewEntityList shopPageViewEntityList = new ShopPageViewEntityList();
                List<ShopPageViewEntity> list = new ArrayList<>();
                // zip passes results in the order of the source list, so entry i belongs to the
                // i-th requested page.
                for (int i = 0; i < objects.length; i++) {
                    list.add((ShopPageViewEntity) objects[i]);
                }
                shopPageViewEntityList.setList(list);
                // The combined list gets code "0", which the subscriber's isSuccessful check reads
                // before showPageViews is called.
                shopPageViewEntityList.setCode("0");
                return shopPageViewEntityList;
            }
        }).compose(handleEverythingResult(true)).subscribe(shopPageViewEntityList -> {
            if (shopPageViewEntityList.isSuccessful()) {
                getView().showPageViews(shopPageViewEntityList);
            }
        }, throwable -> {
            handleError(throwable);
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getAppInfoByType() {
        // saveAppInfo handles success and may chain into getTemplates; handleAppInfoError handles
        // failure.
        service.getAppInfo(ApiPaths.APP_INFO, 0).compose(handleEverythingResult(false)).subscribe
                (this::saveAppInfo, this::handleAppInfoError);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getCurrentTemplate() {
        // The platform number comes from the login session cache; handleCurrentTemplate adds the
        // site and page ids before the view sees the template.
        service.getCurrentTemplate(ApiPaths.CURRENT_TEMPLATE, LoginSessionCache.getInstance()
                .getPlatformNum()).compose(handleEverythingResult(false)).subscribe(this::handleCurrentTemplate, this::handleCurrentTemplateError);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getTemplates() {
        // subscribeOn sets the io scheduler for the subscription, and observeOn moves the result
        // and error handlers onto the Android main thread. A KResultException from
        // extractMaterials or extractTemplates skips the remaining map steps and reaches
        // handleTemplatesError.
        service.getTemplates(ApiPaths.TEMPLATES)
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .map(DecorationHomePresenter::extractMaterials)
                .map(DecorationHomePresenter::toTemplatesResponse)
                .map(DecorationHomePresenter::extractTemplates)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTemplatesResult, this::handleTemplatesError);
    }
}
