/*
 * Runs a paged product search and a per-product detail lookup for a refreshable list screen. The
 * search term lives in the key field, which startSearch or setKey set. The refresh and load-more
 * overrides both send that term with the page number the base presenter reports. Each page's items
 * go to the DataCallback, while this class picks the empty, content or error state of the View's
 * state layout. The detail lookup runs on its own and hands the View the tapped product together
 * with the fetched result.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ProductListInfo;
import com.quarinex.decoration.editer.model.ProductListResponse;
import com.quarinex.decoration.marketing.model.GoodsDetails;

import goods.GoodsApiPaths;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import decoration.marketing.api.MarketingApi;
import callback.DataCallback;
import network.ServiceFactory;
import urls.ApiPaths;

public class MarketingSearchPresenter extends BaseRecyclerRefreshPresenter<MarketingSearchContract.View, ProductInfo> implements MarketingSearchContract.MarketingSearchOperations {

    private String key;
    private MarketingApi searchApi = ServiceFactory.createService(MarketingApi.class);
    private List<ProductInfo> products = new ArrayList<>();

    public void startSearch(String key) {
        // Set before onRefresh because the refresh override reads the term through getKey rather
        // than taking it as an argument.
        this.key = key;
        onRefresh();
    }

    public void loadProductDetail(final ProductInfo product) {
        // Looks the product up by its SKU id; the final parameter keeps the original ProductInfo
        // so it is passed back with the result.
        searchApi.getGoodsDetails(ApiPaths.GOODS_DETAIL, product.getSkuId())
                .compose(this.<BaseAppEntity<GoodsDetails>>handleEverythingResult(true))
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> entity) throws Exception {
                        return entity.getContent();
                    }
                })
                .map(new Function<GoodsDetails, GoodsDetails.ResultBean>() {
                    @Override
                    public GoodsDetails.ResultBean apply(GoodsDetails details) throws Exception {
                        return details.getResult();
                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean bean) throws Exception {
                        // Progress is hidden on both paths; on error the toast is shown first.
                        getView().hideLoadingProgress();
                        getView().showProductDetail(product, bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showToast(e.getMessage());
                        getView().hideLoadingProgress();
                    }
                });

    }


    @SuppressLint("CheckResult")
    @Override
    public void searchProducts(final DataCallback<ProductInfo> callback, String key) {
        // The page number is sent as text from getCurrentPage, so page 2 becomes "2"; the refresh
        // and load-more overrides differ only in what that returns.
        searchApi.searchProductList(GoodsApiPaths.PRODUCT_LIST, String.valueOf(getCurrentPage()), key)
                .compose(this.<BaseAppEntity<ProductListResponse>>handleEverythingResult())
                .filter(new Predicate<BaseAppEntity<ProductListResponse>>() {
                    @Override
                    public boolean test(BaseAppEntity<ProductListResponse> response) throws Exception {
                        // Never returns false: an unsuccessful response, or one missing content or
                        // result, is thrown as a KResultException and reaches the error consumer
                        // with the server code and message.
                        if (!response.isSuccessful() || response.getContent() == null || response.getContent().getResult() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        return true;
                    }
                })
                .map(new Function<BaseAppEntity<ProductListResponse>, ProductListInfo>() {
                    @Override
                    public ProductListInfo apply(BaseAppEntity<ProductListResponse> entity) throws Exception {
                        if (entity.getContent().getResult() == null) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }
                        return entity.getContent().getResult();
                    }
                })
                .subscribe(new Consumer<ProductListInfo>() {
                    @Override
                    public void accept(ProductListInfo productListInfo) throws Exception {
                        // A null list is swapped for an empty one so the callback always gets a
                        // list.
                        if (productListInfo.getList() == null) {
                            productListInfo.setList(new ArrayList<ProductInfo>());
                        }
                        getView().getDataSuccess();
                        callback.onSuccess(productListInfo.getList());
                        // The adapter count is read after the callback runs, so emptiness is
                        // judged on the adapter rather than on this page alone: page 3 returning
                        // no items while 20 are shown keeps the content view.
                        if (getView().getRecyclerAdapter().getItemCount() == 0) {
                            getView().getStateLayout().showEmpty();
                        } else {
                            getView().getStateLayout().showContentView();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are ignored once the View has detached.
                        if (isViewAttached()) {
                            getView().hideLoadingProgress();
                            callback.onFail(e.getMessage());
                            // Only a failed first page switches to the error view and reports
                            // getDataFailed; a failed load-more on page 2 or later leaves the
                            // shown items in place and only hides progress and informs the
                            // callback.
                            if (getCurrentPage() == 1) {
                                getView().getStateLayout().showErrorView();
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
    public void onLoadMore(DataCallback<ProductInfo> callback) {
        searchProducts(callback, getKey());
    }

    @Override
    public void onRefresh(DataCallback<ProductInfo> callback) {
        searchProducts(callback, getKey());
    }

    public void setKey(String key) {
        this.key = key;
    }
}
