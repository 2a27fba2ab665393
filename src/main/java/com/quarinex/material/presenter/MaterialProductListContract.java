/*
 * Declares the two sides of the material product list: the view receives product pages, errors and
 * the saved store choice, while the presenter pages products and dispatches the store code.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.material.model.MaterialGoodsModel;

import java.util.List;

import callback.DataCallback;

/**
 * 素材商品列表
 */
public interface MaterialProductListContract {
    interface View extends BSBaseView {
        void showProducts(List<MaterialGoodsModel> list);

        void showError(String message);

        /**
         * MaterialProductListPresenter calls this with a saved non-empty store code, and calls
         * showDefaultStore in every other case.
         */
        void showStoreCode(String progress, String storeName);

        void showDefaultStore(String progress, boolean isSubmitRefresh);
    }

    interface ListPresenter extends BaseRecyclerRefreshContact.Paging<MaterialGoodsModel> {
        void loadProducts(DataCallback<MaterialGoodsModel> dataCallback, boolean isOnlineTabType);
        void dispatchStoreCode(boolean isSubmitRefresh);
    }
}
