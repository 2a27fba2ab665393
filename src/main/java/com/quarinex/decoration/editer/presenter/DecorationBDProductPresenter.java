/*
 * Refresh and load-more both run one search request, built from the view's keywords and the base
 * class's current page. The result list or the error message goes to the callback.
 */
package com.quarinex.decoration.editer.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ProductListResponse;

import java.util.ArrayList;

import app.garnorex.DecorationEditApi;
import callback.DataCallback;
import config.ApiPaths;
import network.ServiceFactory;

/**
 * Pages through the shop's own products matching the keyword typed in the fragment (20 a page).
 */
public class DecorationBDProductPresenter extends BaseRecyclerRefreshPresenter<DecorationBDProductContract.View, ProductInfo> {

    private final DecorationEditApi productApi = ServiceFactory.createService(DecorationEditApi.class);

    @SuppressLint("CheckResult")
    private void loadProducts(final DataCallback<ProductInfo> callback) {
        // A detached view gives an empty keyword, so the request still runs instead of failing.
        String keyWords = isViewAttached() ? getView().getKeyWords() : "";
        // The page number is the base presenter's getCurrentPage, the page size is fixed at 20,
        // and a null or empty keyword is sent as "".
        productApi.searchProducts(ApiPaths.PRODUCT_LIST, String.valueOf(getCurrentPage()), 20, TextUtils.isEmpty(keyWords) ? "" : keyWords)
                .compose(handleEverythingResult())
                .map(model -> {
                    // A failed response, or one without content or result, becomes a
                    // KResultException, so the error branch reports the server's code and message.
                    if (!model.isSuccessful() || model.getContent() == null || model.getContent().getResult() == null) {
                        throw new KResultException(model.getCode(), model.getMessage());
                    }
                    ArrayList<ProductInfo> list = model.getContent().getResult().getList();
                    // A missing list becomes an empty one, so the callback gets an empty page
                    // rather than null.
                    return list == null ? new ArrayList<ProductInfo>() : list;
                })
                .subscribe(list -> callback.onSuccess(list), throwable -> callback.onFail(throwable.getMessage()));
    }

    /**
     * Refresh and load-more differ only in the page the base class reports; no paging state is
     * changed here.
     */
    @Override
    public void onRefresh(DataCallback<ProductInfo> callback) {
        loadProducts(callback);
    }

    @Override
    public void onLoadMore(DataCallback<ProductInfo> callback) {
        loadProducts(callback);
    }
}
