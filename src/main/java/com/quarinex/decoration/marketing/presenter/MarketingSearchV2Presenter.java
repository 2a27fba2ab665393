/*
 * Presenter for a paged product search list that can put barcode scan matches above the first
 * page. A refresh zips two streams: buildQuery turns the scanned barcode into a block of tip,
 * product, collapse and import rows, and queryProducts fetches one page of products for the
 * current key. The combined rows go through loadPagedData to the callback and to the view's empty,
 * content or error state. Load-more pages only call queryProducts. The key, barcode and import
 * product are shared state set through searchKey, setKey and setBundle, which a later refresh
 * reads.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.decoration.editer.model.ProductDetailListResponse;
import com.quarinex.decoration.editer.model.ProductDetailResponse;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.model.ProductListInfo;
import com.quarinex.decoration.editer.model.ProductListResponse;
import com.quarinex.decoration.marketing.model.CollapseOperationItem;
import com.quarinex.decoration.marketing.model.CollapseProductItem;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportProductModel;
import com.quarinex.decoration.marketing.model.TipsModel;

import decoration.marketing.api.MarketingApi;
import callback.DataCallback;
import goodspaths.GoodsApiPaths;
import log.Logger2;
import network.ServiceFactory;
import paths.ApiPaths;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketingSearchV2Presenter extends BaseRecyclerRefreshPresenter<MarketingSearchV2Contract.View, Object> implements MarketingSearchV2Contract.MarketingSearchV2Operations {

    /**
     * Copies only the SKU id, name and main picture URL from a detail result; buildQuery uses it
     * to wrap the matches beyond the visible limit in collapsed rows.
     */
    public ProductInfo toProductInfo(ProductDetailResponse.ResultBean resultBean) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setSkuId(resultBean.getSkuid());
        productInfo.setSkuName(resultBean.getSkuName());
        productInfo.setSkuPicUrl(resultBean.getSkuMainPic());
        return productInfo;
    }

    /**
     * Builds one page of products, using the base class's current page number at the moment the
     * request is made. A null or empty key becomes "", which selects the unfiltered product list;
     * any other key runs a search. Failures arrive as errors on the returned stream rather than as
     * values.
     */
    public Observable<List<Object>> queryProducts(String key) {
        return Observable.just(TextUtils.isEmpty(key) ? "" : key)
                .flatMap(new Function<String, ObservableSource<BaseAppEntity<ProductListResponse>>>() {
                    @Override
                    public ObservableSource<BaseAppEntity<ProductListResponse>> apply(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            return apiService.getProductList(ApiPaths.PRODUCT_LIST, String.valueOf(getCurrentPage()));
                        }
                        return apiService.searchProductList(ApiPaths.PRODUCT_LIST, String.valueOf(getCurrentPage()), key);
                    }
                })
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseAppEntity<ProductListResponse>>() {
                    @Override
                    public boolean test(BaseAppEntity<ProductListResponse> entity) throws Exception {
                        // An unsuccessful response, or one missing its content or result, becomes
                        // a KResultException carrying the server code and message, so the
                        // subscriber's error path handles it.
                        if (!entity.isSuccessful() || entity.getContent() == null || entity.getContent().getResult() == null) {
                            throw new KResultException(entity.getCode(), entity.getMessage());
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
                .map(new Function<ProductListInfo, List<Object>>() {
                    @Override
                    public List<Object> apply(ProductListInfo productListInfo) throws Exception {
                        // A missing list counts as an empty page instead of failing, so a valid
                        // response with no products yields zero rows.
                        if (productListInfo.getList() == null) {
                            productListInfo.setList(new ArrayList<>());
                        }
                        // Copied into a List<Object> so product rows can be joined with the mixed
                        // row types built by buildQuery.
                        List<Object> dataItems = new ArrayList<>();
                        dataItems.addAll(productListInfo.getList());
                        return dataItems;
                    }
                });
    }

    /**
     * Search text read through getKey each time a query is built; null or empty means browse all
     * products and also enables the barcode block on refresh.
     */
    private String key;
    private List<Object> productItems = new ArrayList<>();
    /**
     * Reused row list for the barcode block; buildQuery clears and refills it on every call and
     * returns this same instance.
     */
    private List<Object> barcodeResults = new ArrayList<>();
    private MarketingApi apiService = ServiceFactory.createService(MarketingApi.class);
    private String barcode;
    private ImportProductModel importProduct;
    /**
     * Number of barcode matches shown expanded; matches from this index on are emitted as
     * collapsed rows.
     */
    public static final int MAX_VISIBLE_ITEMS = 3;

    /**
     * Stores the key before calling onRefresh(), so queries built afterwards read the new value
     * through getKey().
     */
    public void searchKey(String key) {
        this.key = key;
        onRefresh();
    }

    /**
     * Subscribes to one page of rows and reports the outcome; a null result is treated as an empty
     * page. The adapter count is checked only after callback.onSuccess, so the empty or content
     * state reflects what the callback put in the adapter. On error nothing happens if the view is
     * gone; otherwise progress is hidden and the message passed on, but only page 1 shows the
     * error state and calls getDataFailed, so a failed load-more keeps the rows already shown.
     */
    @Override
    @SuppressLint("CheckResult")
    public void loadPagedData(DataCallback<Object> callback, Observable<List<Object>> observable) {
        observable
                .subscribe(new Consumer<List<Object>>() {
                               @Override
                               public void accept(List<Object> objects) throws Exception {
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

    /**
     * Fetches goods details for the product's SKU id and gives the view the original productInfo
     * together with the detail result; a failure shows its message as a toast. Progress is hidden
     * in both branches.
     */
    public void showGoodsDetail(ProductInfo productInfo) {
        apiService.getGoodsDetails(GoodsApiPaths.GOODS_DETAILS, productInfo.getSkuId())
                .compose(handleEverythingResult(true))
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> goodsDetailsBaseAppEntity) throws Exception {
                        return goodsDetailsBaseAppEntity.getContent();
                    }
                })
                .map(new Function<GoodsDetails, GoodsDetails.ResultBean>() {
                    @Override
                    public GoodsDetails.ResultBean apply(GoodsDetails goodsDetails) throws Exception {
                        return goodsDetails.getResult();
                    }
                })
                .subscribe(new Consumer<GoodsDetails.ResultBean>() {
                    @Override
                    public void accept(GoodsDetails.ResultBean productDetailModel) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showProductDetail(productInfo, productDetailModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showToast(e.getMessage());
                        getView().hideLoadingProgress();
                    }
                });
    }

    /**
     * Turns a scanned barcode into the rows shown above the product list. An empty barcode returns
     * one empty list at once, so a zip with this stream still emits. Otherwise the request runs on
     * the io scheduler and the rows are built on the main thread.
     */
    @Override
    public Observable<List<Object>> buildQuery(String key) {
        if (TextUtils.isEmpty(key)) {
            return Observable.just(Collections.emptyList());
        }
        return apiService.getProductDetailListByBarcode(GoodsApiPaths.PRODUCT_DETAIL_LIST, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                    @Override
                    public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> productDetailListResponseBaseDataEntity4) throws Exception {
                        return productDetailListResponseBaseDataEntity4.getContent();
                    }
                })
                .map(new Function<ProductDetailListResponse, List<Object>>() {
                    @Override
                    public List<Object> apply(ProductDetailListResponse productDetailListResponse) throws Exception {
                        barcodeResults.clear();
                        // Rows are added only when there is at least one match; a null or empty
                        // result leaves the cleared list empty, so no tips or import row appear.
                        if (productDetailListResponse.getResult() != null && !productDetailListResponse.getResult().isEmpty()) {
                            // 扫码结果头部提示布局
                            TipsModel tipsTitle = new TipsModel();
                            tipsTitle.setTips("根据活动商品条码，为你找到以下店内商品");
                            barcodeResults.add(tipsTitle);

                            // 扫码结果项目，超过3个折叠
                            int resultSize = productDetailListResponse.getResult().size();
                            // For example, 5 matches give the header tip, matches 0 to 2 as plain
                            // beans, matches 3 and 4 as collapsed CollapseProductItem rows, one
                            // CollapseOperationItem with length 5, then the footer tip, the import
                            // row and the closing tip: 10 rows in all.
                            for (int i = 0; i < resultSize; i++) {
                                ProductDetailResponse.ResultBean bean = productDetailListResponse.getResult().get(i);
                                if (i < MAX_VISIBLE_ITEMS) {
                                    barcodeResults.add(bean);
                                } else {
                                    CollapseProductItem collapseProductItem = new CollapseProductItem();
                                    collapseProductItem.setProductInfo(toProductInfo(bean));
                                    collapseProductItem.setCollapse(true);
                                    barcodeResults.add(collapseProductItem);
                                }
                            }
                            // The toggle row is added only when something was collapsed; its
                            // length is the total match count, not the hidden count.
                            if (resultSize > MAX_VISIBLE_ITEMS) {
                                CollapseOperationItem collapseOperationItem = new CollapseOperationItem();
                                collapseOperationItem.setLength(resultSize);
                                collapseOperationItem.setCollapse(true);
                                barcodeResults.add(collapseOperationItem);
                            }

                            // 扫码结果尾部提示布局
                            TipsModel tipsModel = new TipsModel();
                            tipsModel.setTips("店内没有该商品？还可以将该商品加入到我的商品库");
                            barcodeResults.add(tipsModel);

                            // The import product from the bundle sits between the footer tip and
                            // the closing tip.
                            barcodeResults.add(importProduct);

                            tipsModel = new TipsModel();
                            tipsModel.setTips("更多店内其他商品");
                            barcodeResults.add(tipsModel);

                        }
                        return barcodeResults;
                    }
                })
                .onErrorReturn(new Function<Throwable, List<Object>>() {
                    @Override
                    public List<Object> apply(Throwable throwable) throws Exception {
                        // Any failure is logged and replaced by an empty list, so a barcode lookup
                        // error never fails the refresh that zips this stream.
                        Logger2.error("queryGoodsInfos", throwable);
                        return Collections.emptyList();
                    }
                });
    }

    public String getKey() {
        return key;
    }

    /**
     * Later pages carry only products; the barcode block belongs to the first page built in
     * onRefresh.
     */
    @Override
    public void onLoadMore(DataCallback<Object> callback) {
        loadPagedData(callback, queryProducts(getKey()));
    }

    /**
     * Zips the barcode rows with the first product page, barcode rows first. The barcode lookup
     * runs only when no key is set; with a key, an empty list stands in so zip still gets one
     * emission from each side. An error from queryProducts fails the whole refresh, while barcode
     * errors were already turned into an empty list.
     */
    @Override
    public void onRefresh(DataCallback<Object> callback) {
        loadPagedData(callback,
                Observable.zip(
                        TextUtils.isEmpty(getKey()) ? buildQuery(barcode) : Observable.just(Collections.emptyList())
                        , queryProducts(getKey())
                        , new BiFunction<List<Object>, List<Object>, List<Object>>() {
                            @Override
                            public List<Object> apply(List objects, List objects2) throws Exception {
                                List<Object> products = new ArrayList<>();
                                products.addAll(objects);
                                products.addAll(objects2);
                                return products;
                            }
                        }));
    }

    /**
     * Reads each entry only when its key is present, so a bundle without "barcode" or "import"
     * keeps the earlier value, and a null bundle changes nothing.
     */
    public void setBundle(Bundle bundle) {
        if (null != bundle && bundle.containsKey("barcode")) {
            barcode = bundle.getString("barcode");
        }
        if (bundle != null && bundle.containsKey("import")) {
            importProduct = bundle.getParcelable("import");
        }
    }

    /**
     * Stores the key without starting a refresh, unlike searchKey.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
