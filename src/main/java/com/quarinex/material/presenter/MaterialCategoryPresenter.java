/*
 * Loads the category tabs for a material screen and gives them to the view with an extra leading
 * entry. fetchCategories picks one of two endpoints by the view's category type and maps either
 * response to a list of MaterialTab, falling back to an empty list. loadCategories subscribes on
 * the IO scheduler and observes on the main thread. It registers the subscription through
 * addDisposable and, when asked, shows and hides the loading indicator around the request.
 */
package com.quarinex.material.presenter;

import android.text.TextUtils;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.material.model.Categorys;
import com.quarinex.material.model.MaterialListResult;
import com.quarinex.material.model.MaterialTab;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import material.api.MaterialApi2;

import network.ServiceFactory;

import params.MaterialParams;

public class MaterialCategoryPresenter extends BSBasePresenterImpl<MaterialCategoryContract.View>
        implements MaterialCategoryContract.Presenter {

    /**
     * Category whose elements are requested when the view's type is not the one matched in
     * fetchCategories; null or empty is sent as an empty string.
     */
    private final String categoryId;

    public MaterialCategoryPresenter(String categoryId) {
        this.categoryId = categoryId;
    }

    private Observable<ArrayList<MaterialTab>> fetchCategories() {
        // getView() is read synchronously while the observable is built, so a view must be
        // attached at the moment loadCategories is called.
        if (TextUtils.equals("1002", getView().getMaterialCategoryType())) {
            return ServiceFactory.createService(MaterialApi2.class).getMaterialCategories(MaterialParams.CATEGORY_LIST)
                    .map(new Function<BaseDataEntity3<Categorys>, ArrayList<MaterialTab>>() {
                        @Override
                        public ArrayList<MaterialTab> apply(@io.reactivex.annotations.NonNull BaseDataEntity3<Categorys> result) {
                            // Any missing level or an empty list yields a new empty list rather
                            // than null, so the subscriber can always insert its leading entry.
                            if (result != null && result.data != null && result.data.categorys != null && !result.data.categorys.isEmpty()) {
                                return result.data.categorys;
                            }
                            return new ArrayList<>();
                        }
                    });
        } else {
            // TextUtils.isEmpty treats null as empty, so a null categoryId is sent as an empty
            // string; the last argument is a fixed code.
            return ServiceFactory.createService(MaterialApi2.class).getMaterialListByContent(MaterialParams.CATEGORY_ELEMENTS, TextUtils.isEmpty(this.categoryId) ? "" : categoryId, "10001")
                    .map(new Function<BaseDataEntity3<MaterialListResult>, ArrayList<MaterialTab>>() {
                @Override
                public ArrayList<MaterialTab> apply(@io.reactivex.annotations.NonNull BaseDataEntity3<MaterialListResult> result) {
                    if (result != null && result.data != null && result.data.element != null && !result.data.element.isEmpty()) {
                        return result.data.element;
                    }
                    return new ArrayList<>();
                }
            });
        }

    }

    @Override
    public void loadCategories(final boolean showLoading) {
        fetchCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) {
                        // The indicator is shown only when a view is attached, but addDisposable
                        // tracks the subscription either way.
                        if (isViewAttached() && showLoading) {
                            getView().showLoadingProgress();
                        }
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<ArrayList<MaterialTab>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ArrayList<MaterialTab> result) {
                        if (showLoading) {
                            getView().hideLoadingProgress();
                        }
                        for (MaterialTab materialTab : result) {
                            String element_id = materialTab.element_id;
                        }
                        // A tab with a fixed name and empty element and category ids is inserted
                        // at index 0, so the view always gets at least one entry; two server tabs
                        // arrive as three, and an empty response arrives as one.
                        MaterialTab materialTab = new MaterialTab();
                        materialTab.name = "全部";
                        materialTab.element_id = "";
                        materialTab.category_id = "";

                        result.add(0, materialTab);
                        getView().setCategoryList(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                        // The error path hides the indicator under the same flag, so a failed load
                        // does not leave it showing.
                        if (showLoading) {
                            getView().hideLoadingProgress();
                        }
                        getView().setCategoryListError(throwable.getMessage());

                    }
                });
    }
}
