/*
 * Contract of a product picker with brand and category filters. The presenter loads the brand
 * list, the category tree or the categories for a code, and pages products into a refresh
 * callback. Every View method defaults to doing nothing, so a screen overrides only the success
 * and failure hooks it needs.
 */
package com.quarinex.decoration.editer.presenter;

public interface DecorationPTProductContract {

    interface Presenter extends com.quarinex.common.base.refresh.BaseRecyclerRefreshContact.Presenter<com.quarinex.decoration.editer.model.PTProductResponse.PTProductInfo> {

        void getBrandList();

        void getCategoryTree();

        void loadCategories(String code);

        void loadProducts(callback.DataCallback<com.quarinex.decoration.editer.model.PTProductResponse.PTProductInfo> callback);

        void onLoadMore(callback.DataCallback<com.quarinex.decoration.editer.model.PTProductResponse.PTProductInfo> iDataCallback);

        void onRefresh(callback.DataCallback<com.quarinex.decoration.editer.model.PTProductResponse.PTProductInfo> iDataCallback);
    }

    interface View extends com.quarinex.common.base.refresh.BaseRecyclerRefreshContact.View {

        default void getCategoryListFailed() {}

        default void getDataFailed() {}

        default void getDataSuccess() {}

        /**
         * showBrandList and getBrandListSuccess take the same list type, as do showCategoryList
         * and getCategoryListSuccess, so a screen may need to override both of a pair.
         */
        default void showBrandList(java.util.ArrayList<com.quarinex.decoration.editer.model.ProductBrandResponse.ProductBrand> list) {}

        default void showCategoryList(java.util.ArrayList<com.quarinex.decoration.editer.model.ProductCategoryInfo> list) {}

        default void showMessage(String message) {}

        default void getBrandListFailed(String p0) {}

        default void getBrandListSuccess(java.util.ArrayList<com.quarinex.decoration.editer.model.ProductBrandResponse.ProductBrand> p0) {}

        default void getCategoryListSuccess(java.util.ArrayList<com.quarinex.decoration.editer.model.ProductCategoryInfo> p0) {}
    }
}
