/*
 * Contract for a marketing product search list: the View adds data success, failure and
 * product-detail callbacks to the shared refresh-list view, and the operation takes a callback
 * plus the search key.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.marketing.model.GoodsDetails;

import callback.DataCallback;

public interface MarketingSearchContract {

    interface View extends BaseRecyclerRefreshContact.View{
        void getDataSuccess();

        void getDataFailed();

        void showProductDetail(ProductInfo product, GoodsDetails.ResultBean result);
    }

    interface MarketingSearchOperations{
        void searchProducts(DataCallback<ProductInfo> callback, String key);
    }
}
