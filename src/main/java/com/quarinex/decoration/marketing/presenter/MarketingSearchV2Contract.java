/*
 * Contract for a second search screen with the same View callbacks as the first. Its operations
 * split into buildQuery, which turns a search key into an Observable list of items, and
 * loadPagedData, which takes such a query together with a DataCallback.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.marketing.model.GoodsDetails;

import io.reactivex.Observable;

import java.util.List;

import callback.DataCallback;

public interface MarketingSearchV2Contract {

    interface View extends BaseRecyclerRefreshContact.View {
        void getDataSuccess();

        void getDataFailed();

        void showProductDetail(ProductInfo product, GoodsDetails.ResultBean result);
    }

    interface  MarketingSearchV2Operations{
        void loadPagedData(DataCallback<Object> callback, Observable<List<Object>> buildQuery);

        Observable<List<Object>> buildQuery(String key);
    }
}
