/*
 * Loads a keyword-searched product list in pages of 20 for a refreshable list. onRefresh reads the
 * keywords from the view and stores them. loadProducts, shared by refresh and load-more, sends
 * that stored value, so later pages keep the keywords of the last refresh. A response passes on
 * only if it succeeded and carries content with a result. The result's list, or an empty list when
 * that list is null, goes to callback.onSuccess; any other case ends in callback.onFail with the
 * error message.
 */
package com.quarinex.decoration.editer.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ProductListResponse;

import app.garnorex.DecorationEditApi;
import config.ApiPaths;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import network.ServiceFactory;
import callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class DecorationProductEditPresenter extends BaseRecyclerRefreshPresenter<DecorationProductEditContract.View, ProductInfo> implements DecorationProductEditContract.Presenter {

    private List<ProductInfo> productList = new ArrayList<>();

    private DecorationEditApi productApi;
    private String keyWords;

    public DecorationProductEditPresenter() {
        productApi = ServiceFactory.createService(DecorationEditApi.class);
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadProducts(final DataCallback<ProductInfo> callback) {
        // A null or empty keyword is sent as an empty string.
        String keyWords2 = keyWords;
        if (TextUtils.isEmpty(keyWords2)) {
            keyWords2 = "";
        }
        // The page number is sent as a string and the page size 20 as an int.
        productApi.searchProducts(ApiPaths.PRODUCT_LIST, String.valueOf(getCurrentPage()), 20, keyWords2)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseAppEntity<ProductListResponse>>() {
                    @Override
                    public boolean test(BaseAppEntity<ProductListResponse> model) throws Exception {
                        // The filter never returns false: a failing response throws
                        // KResultException so that it reaches the error consumer instead of being
                        // dropped without any callback.
                        if (model.isSuccessful() && model.getContent() != null && model.getContent().getResult() != null) {
                            return true;
                        }
                        throw new KResultException(model.getCode(), model.getMessage());
                    }
                }).map(new Function<BaseAppEntity<ProductListResponse>, ArrayList<ProductInfo>>() {
            @Override
            public ArrayList<ProductInfo> apply(BaseAppEntity<ProductListResponse> model) throws Exception {
                // After the filter, content and result are non-null, so in practice this chooses
                // between the list and an empty list; a null list becomes an empty page rather
                // than a failure.
                if (model.getContent() != null &&
                        model.getContent().getResult() != null &&
                        model.getContent().getResult() != null &&
                        model.getContent().getResult().getList() != null) {
                    return model.getContent().getResult().getList();
                } else if (model.getContent() != null &&
                        model.getContent().getResult() != null &&
                        model.getContent().getResult() != null &&
                        model.getContent().getResult().getList() == null) {
                    return new ArrayList<>();
                } else {
                    throw new KResultException(model.getCode(), model.getMessage());
                }
            }
        }).subscribe(new Consumer<ArrayList<ProductInfo>>() {
            @Override
            public void accept(ArrayList<ProductInfo> models) throws Exception {
                callback.onSuccess(models);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.getMessage());
            }
        });
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void onLoadMore(DataCallback<ProductInfo> iDataCallback) {
        loadProducts(iDataCallback);
    }

    @Override
    public void onRefresh(DataCallback<ProductInfo> iDataCallback) {
        // Keywords are captured only here, so text typed without a refresh does not change the
        // pages fetched by load-more.
        keyWords = getView().getKeyWords();
        loadProducts(iDataCallback);
    }
}
