/*
 * Feeds a fixed local list to a refresh list with paging turned off: each refresh returns one
 * blank MaterialGoodsModel followed by the products given to the constructor.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.material.model.MaterialGoodsModel;
import com.quarinex.material.model.Product;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;

public class MaterialRelevanceProductPresenter extends BaseRecyclerRefreshPresenter<MaterialRelevanceProductContract.View, Object> implements MaterialRelevanceProductContract.RelevanceProductPresenter {

    /**
     * Holds the list that was passed in, not a copy, so changes made to that list appear on the
     * next refresh; it is never null.
     */
    public List<Product> products;

    public MaterialRelevanceProductPresenter(List<Product> products) {
        this.products = nonNullProducts(products);
    }

    private List<Product> nonNullProducts(List<Product> products) {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    /**
     * Does nothing, which matches isEnableLoadMore returning false.
     */
    @Override
    public void onLoadMore(DataCallback<Object> dataCallback) {

    }

    @Override
    public void onRefresh(DataCallback<Object> dataCallback) {
        loadProducts(dataCallback
        );
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    /**
     * For example, three products give the callback four items: the blank model at index 0 and the
     * products at indexes 1 to 3.
     */
    private void loadProducts(DataCallback<Object> dataCallback) {
        ArrayList<Object> products = new ArrayList<>();
        products.add(new MaterialGoodsModel());
        products.addAll(this.products);


        dataCallback.onSuccess(products);
    }
}
