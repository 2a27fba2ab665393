/*
 * Drives a paged, filterable product list: loadProducts requests the base presenter's current page
 * in pages of 20 with the current category, brand and keyword filters, unwraps the response and
 * hands the rows to the refresh framework's callback. Refresh and load-more both go through
 * loadProducts, so the setters only change what the next load requests. Brand and category lists
 * are fetched separately and pushed straight to the view when non-empty. Failures there go to
 * showMessage or getCategoryListFailed rather than to the list callback.
 */
package com.quarinex.decoration.editer.presenter;

import android.annotation.SuppressLint;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BApiDataEntity;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.decoration.editer.model.PTProductResponse;
import com.quarinex.decoration.editer.model.ProductBrandResponse;
import com.quarinex.decoration.editer.model.ProductCategoryInfo;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;

import app.garnorex.DecorationEditApi;
import config.ApiPaths;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import network.ServiceFactory;
import callback.DataCallback;

import java.util.ArrayList;

public class DecorationPTProductPresenter extends BaseRecyclerRefreshPresenter<DecorationPTProductContract.View, PTProductResponse.PTProductInfo> implements DecorationPTProductContract.Presenter {

    private String emptyText = "";

    private DecorationEditApi productApi;
    /**
     * Filter values sent unchanged with every product request; each stays an empty string until
     * its setter is called.
     */
    private String categoryId = "";
    private String brandId = "";
    private String keyword = "";

    public DecorationPTProductPresenter() {
        productApi = ServiceFactory.createService(DecorationEditApi.class);
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadProducts(final DataCallback<PTProductResponse.PTProductInfo> callback) {
        // The page number comes from the base presenter's page counter and the page size is fixed
        // at 20, both passed as strings.
        productApi.getPtProducts(ApiPaths.PT_PRODUCT_LIST, getCurrentPage() + "", "20", categoryId, brandId, keyword)
                .compose(handleEverythingResult())
                .map(new Function<BApiDataEntity<PTProductResponse>, PTProductResponse>() {
                    @Override
                    public PTProductResponse apply(BApiDataEntity<PTProductResponse> model) throws Exception {
                        // A failed response, or one without data, becomes a KResultException so
                        // that the error consumer below reports its message through
                        // callback.onFail.
                        if (model.isSuccessful() && model.getData() != null) {
                            return model.getData();
                        }
                        throw new KResultException(model.getCode(), model.getMessage());
                    }
                }).subscribe(new Consumer<PTProductResponse>() {
            @Override
            public void accept(PTProductResponse model) throws Exception {
                if (model.getRows() != null) {
                    // Load-more is then switched off once the server total is no larger than the
                    // adapter's item count, e.g. a total of 45 against 45 shown items. A total of
                    // 0 switches it off on the first page.
                    callback.onSuccess(model.getRows());
                    // everything loaded, stop further load-more
                    if (model.getTotal() <= getView().getRecyclerAdapter().getItemCount()) {
                        getView().getRefreshLayout().setNoMoreData(true);
                    }
                } else {
                    // A missing rows list, as opposed to an empty one, is reported as a failure
                    // with a fixed message.
                    callback.onFail("未查询到商品");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network errors and the KResultException thrown in the map step both arrive here
                // and are passed on as their message only.
                callback.onFail(throwable.getMessage());
            }
        });
    }

    @Override
    public void getBrandList() {
        // Requests page 0 with size 10000 so that the brands come back in one call. It passes
        // false to handleEverythingResult, unlike the product load.
        productApi.getProductBrands(ApiPaths.BRAND_LIST, "0", "10000")
                .compose(handleEverythingResult(false))
                .map(new Function<BApiDataEntity<ProductBrandResponse>, ProductBrandResponse>() {
                    @Override
                    public ProductBrandResponse apply(BApiDataEntity<ProductBrandResponse> model) throws Exception {
                        return model.getData();
                    }
                }).subscribe(new Consumer<ProductBrandResponse>() {
            @Override
            public void accept(ProductBrandResponse model) throws Exception {
                // A missing or empty brand list leaves the view untouched.
                if (model.getList() != null && !model.getList().isEmpty()) {
                    getView().showBrandList(model.getList());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showMessage(throwable.getMessage());
            }
        });
    }

    @Override
    public void getCategoryTree() {
        productApi.getAuthStores(ApiPaths.CATEGORY_TREE)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> model) throws Exception {
                        return model.getContent();
                    }
                }).map(new Function<AuthStoreResponse, ArrayList<AuthStoreResponse.CityBean>>() {
            @Override
            public ArrayList<AuthStoreResponse.CityBean> apply(AuthStoreResponse model) throws Exception {
                return model.getResult();
            }
        }).subscribe(new Consumer<ArrayList<AuthStoreResponse.CityBean>>() {
            @Override
            public void accept(ArrayList<AuthStoreResponse.CityBean> cityBeans) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public void onLoadMore(DataCallback<PTProductResponse.PTProductInfo> iDataCallback) {
        loadProducts(iDataCallback);
    }

    /**
     * Refresh and load-more share loadProducts; which page is fetched depends only on
     * getCurrentPage() from the base presenter.
     */
    @Override
    public void onRefresh(DataCallback<PTProductResponse.PTProductInfo> iDataCallback) {
        loadProducts(iDataCallback);
    }

    @Override
    public void loadCategories(final String code) {
        // Unlike the other calls, this one uses no result transformer and switches threads
        // explicitly: the request runs on the io scheduler and the view callbacks run on the main
        // thread.
        productApi.getProductCategories(ApiPaths.CATEGORY_LIST, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<ProductCategoryInfo>>() {
                    @Override
                    public void accept(ArrayList<ProductCategoryInfo> models) throws Exception {
                        // An empty or null result is ignored silently; only errors reach
                        // getCategoryListFailed.
                        if (models != null && !models.isEmpty()) {
                            getView().showCategoryList(models);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().getCategoryListFailed();
                    }
                });
    }

    /**
     * The setters only store the value; it takes effect on the next loadProducts call, whether
     * that is a refresh or a load-more.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setKey(String key) {
        this.keyword = key;
    }
}
