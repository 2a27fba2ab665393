/*
 * Fetches poster template categories over the network and passes them to the attached view. The
 * DecorationApi request goes through the base class's handleEverythingResult transformer and is
 * then unwrapped into its payload. The payload either fills the view with categories or shows a
 * notice. Failures reach the view as their exception message, but only while the view is attached.
 */
package com.quarinex.decoration.poster.presenter;

import android.annotation.SuppressLint;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.decoration.poster.model.TemplateCategoryResponse;
import com.quarinex.decoration.theme.model.DecorationDataEntity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import decoration.api.DecorationApi;

import config.ApiPaths;

import network.ServiceFactory;

public class PosterCategoryPresenter extends BSBasePresenterImpl<PosterCategoryContract.View> implements PosterCategoryContract.Presenter {
    private DecorationApi api;

    public PosterCategoryPresenter() {
        api = ServiceFactory.createService(DecorationApi.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPosterTemplateList() {
        // The map step throws KResultException for a response that is not marked successful, so
        // that case goes to the error consumer below instead of the success path.
        api.fetchTemplateCategories(ApiPaths.TEMPLATE_CATEGORIES).compose(handleEverythingResult(false)).map(new Function<DecorationDataEntity<TemplateCategoryResponse>, TemplateCategoryResponse>() {
            @Override
            public TemplateCategoryResponse apply(@io.reactivex.annotations.NonNull DecorationDataEntity<TemplateCategoryResponse> response) throws Exception {
                if (response.isSuccessful()) {
                    return response.getData();
                } else {
                    throw new KResultException("", "内容获取失败");
                }
            }
        }).subscribe(new Consumer<TemplateCategoryResponse>() {
            @Override
            public void accept(TemplateCategoryResponse childPage) throws Exception {
                // A null or empty function list shows a fixed notice instead of an empty category
                // list.
                if (childPage.getFunctions() == null || childPage.getFunctions().isEmpty()) {
                    getView().showMessage("暂无内容");
                } else {
                    getView().showCategories(childPage.getFunctions());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The attachment check keeps a late failure from calling into a view that has
                // gone.
                if (isViewAttached()) {
                    String message = throwable.getMessage();
                    getView().showMessage(message);
                }
            }
        });
    }

}
