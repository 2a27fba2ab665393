/*
 * Presenter for a paged list of salable marketing items filtered by a search key. querySalableList
 * asks the server for the base class's current page with 20 items per page and the key, checks the
 * response and turns the items into list rows. loadList subscribes to that stream and updates the
 * callback and the view's empty, content or error state. Refresh and load-more build the same
 * query and differ only in the page number the base class reports. The key is shared state set
 * through searchKey or setKey.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.decoration.editer.model.ProductDetailResponse;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;

import decoration.marketing.api.MarketingApi;
import callback.DataCallback;
import network.ServiceFactory;
import paths.ApiPaths;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class QuerySalableMarketingListPresenter extends BaseRecyclerRefreshPresenter<QuerySalableMarketingListContract.View, Object> implements QuerySalableMarketingListContract.QuerySalablePresenter {

    /**
     * Copies only the SKU id, name and main picture URL from a detail result into a new
     * ProductInfo.
     */
    public ProductInfo toProductInfo(ProductDetailResponse.ResultBean resultBean) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setSkuId(resultBean.getSkuid());
        productInfo.setSkuName(resultBean.getSkuName());
        productInfo.setSkuPicUrl(resultBean.getSkuMainPic());
        return productInfo;
    }

    /**
     * The key goes to the request as given, null or empty included; the page size is fixed at
     * "20".
     */
    public Observable<List<Object>> querySalableList(String key) {
        return Observable.just(TextUtils.isEmpty(key) ? "" : key)
                .flatMap(new Function<String, ObservableSource<BaseDataEntity6<List<SalableMarketingListItem>>>>() {
                    @Override
                    public ObservableSource<BaseDataEntity6<List<SalableMarketingListItem>>> apply(String s) throws Exception {
                        return apiService.getSalableMarketingList(ApiPaths.SALABLE_MARKETING_LIST, String.valueOf(getCurrentPage()), "20", key);
                    }
                })
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity6<List<SalableMarketingListItem>>>() {
                    @Override
                    public boolean test(BaseDataEntity6<List<SalableMarketingListItem>> entity) throws Exception {
                        // An unsuccessful response or missing data becomes a KResultException with
                        // the server code and message, which sends the page to loadList's error
                        // path.
                        if (!entity.isSuccessful() || entity.getData() == null) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }
                        return true;
                    }
                })
                .map(new Function<BaseDataEntity6<List<SalableMarketingListItem>>, List<SalableMarketingListItem>>() {
                    @Override
                    public List<SalableMarketingListItem> apply(BaseDataEntity6<List<SalableMarketingListItem>> listBaseDataEntity6) throws Exception {
                        if (listBaseDataEntity6.getData() == null) {
                            throw new KResultException(listBaseDataEntity6.getCode(), listBaseDataEntity6.getMessage());
                        }
                        return listBaseDataEntity6.getData();
                    }
                }).map(new Function<List<SalableMarketingListItem>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<SalableMarketingListItem> salableMarketingListItems) throws Exception {
                        // Copied into a List<Object> to match the row type used by the refresh
                        // presenter and its callback.
                        List<Object> dataItems = new ArrayList<>();
                        dataItems.addAll(salableMarketingListItems);
                        return dataItems;
                    }
                });
    }

    /**
     * Search text read through getKey whenever a query is built.
     */
    private String key;
    private List<Object> items = new ArrayList<>();
    private List<Object> cachedItems = new ArrayList<>();
    private MarketingApi apiService = ServiceFactory.createService(MarketingApi.class);

    /**
     * Stores the key before calling onRefresh(), so queries built afterwards use it.
     */
    public void searchKey(String key) {
        this.key = key;
        onRefresh();
    }

    /**
     * Subscribes to one page. Results that arrive after the view is detached are dropped, and a
     * null list counts as empty. The empty or content state is chosen from the adapter count after
     * callback.onSuccess has run. On error with the view attached, progress is hidden and the
     * message reported; only page 1 switches to the error state and calls getDataFailed, so a
     * failed later page keeps the rows already shown.
     */
    @Override
    @SuppressLint("CheckResult")
    public void loadList(DataCallback<Object> callback, Observable<List<Object>> observable) {
        observable
                .subscribe(new Consumer<List<Object>>() {
                               @Override
                               public void accept(List<Object> objects) throws Exception {
                                   if (!isViewAttached()) {
                                       return;
                                   }
                                   List<Object> data = null == objects ? new ArrayList<>() : objects;
                                   getView().getDataSuccess();
                                   callback.onSuccess(data);
                                   if (getView().getRecyclerAdapter().getItemCount() == 0) {
                                       getView().getStateLayout().showEmpty();
                                   } else {
                                       getView().getStateLayout().showContent();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().hideLoadingProgress();
                                    callback.onFail(throwable.getMessage());
                                    if (getCurrentPage() == 1) {
                                        getView().getStateLayout().showError();
                                        getView().getDataFailed();
                                    }
                                }
                            }
                        });
    }

    public String getKey() {
        return key;
    }

    @Override
    public void onLoadMore(DataCallback<Object> callback) {
        loadList(callback, querySalableList(getKey()));
    }

    /**
     * Same query as onLoadMore; the page requested comes from the base class's current page.
     */
    @Override
    public void onRefresh(DataCallback<Object> callback) {
        loadList(callback, querySalableList(getKey()));
    }

    /**
     * Stores the key without starting a refresh.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setBundle(Bundle bundle) {
    }
}
