/*
 * Lists pool goods for one store and submits chosen products with a sale state. setBundle must run
 * before loading, because poolId and storeIds from the bundle are sent with the request. storeIds
 * is also the key used to pick this store's products out of the response. toggleSaleState turns
 * the chosen products into SaleStateItem entries, clears the view's selection and posts them
 * through submitSaleState. Paging is off, so the whole list comes from one request.
 */
package com.quarinex.decoration.editer.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.SaleStateItem;
import com.quarinex.decoration.editer.model.UnsalePoolGoodsResponse;

import app.garnorex.DecorationEditApi;
import config.ApiPaths;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import network.ServiceFactory;
import callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class DecorationProductToogleSaleStatePresenter extends BaseRecyclerRefreshPresenter<DecorationProductToogleSaleStateContract.View, ProductInfo> implements DecorationProductToogleSaleStateContract.Presenter {

    private List<ProductInfo> productList = new ArrayList<>();

    private DecorationEditApi productApi;

    /**
     * The whole string is used both as a request parameter and as the lookup key into the response
     * result.
     */
    private String storeIds;

    private String poolId;//商品池id

    public DecorationProductToogleSaleStatePresenter() {
        productApi = ServiceFactory.createService(DecorationEditApi.class);
    }

    public void setBundle(Bundle bundle) {
        // A null bundle, or a missing key, leaves the previous value in place, which is null if it
        // was never set.
        if (bundle != null && bundle.containsKey("poolId")) {
            poolId = bundle.getString("poolId");
        }
        if (bundle != null && bundle.containsKey("storeIds")) {
            storeIds = bundle.getString("storeIds");
        }
    }

    public void submitSaleState(List<SaleStateItem> saleStateItemList) {
        // All items go in one request. Errors are handled by the base presenter's
        // handleThrowableConsumer, called with an empty string.
        productApi.updateSaleState(ApiPaths.UPDATE_SALE_STATE, saleStateItemList)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseAppEntity>() {
                    @Override
                    public void accept(BaseAppEntity model) throws Exception {
                        // showPublishSuccess is a default no-op in the contract unless the screen
                        // overrides it. The base presenter's no-argument onRefresh is then called.
                        getView().showPublishSuccess();
                        onRefresh();
                    }
                }, handleThrowableConsumer(""));
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadProducts(final DataCallback<ProductInfo> callback) {
        // The platform number comes from the login session cache; poolId and storeIds are null if
        // setBundle never found them.
        productApi.getUnsalePoolGoods(ApiPaths.UNSALE_POOL_GOODS, LoginSessionCache.getInstance().getPlatformNum(), poolId, storeIds)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<UnsalePoolGoodsResponse>, UnsalePoolGoodsResponse>() {
                    @Override
                    public UnsalePoolGoodsResponse apply(BaseAppEntity<UnsalePoolGoodsResponse> unsalePoolGoodsResponseBaseAppEntity) throws Exception {
                        return unsalePoolGoodsResponseBaseAppEntity.getContent();
                    }
                }).map(new Function<UnsalePoolGoodsResponse, List<ProductInfo>>() {
            @Override
            public List<ProductInfo> apply(UnsalePoolGoodsResponse unsalePoolGoodsResponse) throws Exception {
                List<ProductInfo> list = null;
                // A missing result, or no entry for storeIds, yields an empty list, so the
                // callback always receives a non-null list.
                if (unsalePoolGoodsResponse.getResult() != null) {
                    list = unsalePoolGoodsResponse.getResult().get(storeIds);
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                return list;
            }
        }).subscribe(new Consumer<List<ProductInfo>>() {
            @Override
            public void accept(List<ProductInfo> models) throws Exception {
                callback.onSuccess(models);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.getMessage());
            }
        });
    }

    /**
     * Load-more is disabled, which is why onLoadMore below does nothing.
     */
    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void onLoadMore(DataCallback<ProductInfo> iDataCallback) {

    }

    @Override
    public void onRefresh(DataCallback<ProductInfo> iDataCallback) {
        loadProducts(iDataCallback);
    }

    @Override
    public void toggleSaleState(List<ProductInfo> itemList) {
        // An empty itemList still yields an empty list from toList, so the selection is still
        // cleared and an empty update is still submitted.
        Observable.fromIterable(itemList)
                .map(new Function<ProductInfo, SaleStateItem>() {
                    @Override
                    public SaleStateItem apply(ProductInfo info) throws Exception {
                        // Each item gets the bundle's storeIds and inCatalog 1 regardless of the
                        // product's current state, so this path always sets the same state rather
                        // than flipping it.
                        SaleStateItem item = new SaleStateItem();
                        item.setSkuId(info.getSkuId());
                        item.setStoreId(storeIds);
                        item.setInCatalog(1);
                        return item;
                    }
                }).toList().subscribe(new SingleObserver<List<SaleStateItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<SaleStateItem> saleStateItems) {
                getView().clearSelection();
                submitSaleState(saleStateItems);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
