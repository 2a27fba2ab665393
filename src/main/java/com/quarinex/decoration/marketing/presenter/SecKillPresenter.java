/*
 * Runs the SecKill editing screen through a series of RxJava requests. Each public method sends
 * one request through MarketingApi and passes it through the base class's handleEverythingResult
 * transformer. Map steps then unwrap the response envelope, and the result or the error message
 * goes to the view. loadSecKillList fills the shared fields activityId, skuId, categoryId and
 * barcode from the server's activity record. refresh, the two search openers, selectCategory and
 * onSubmitSuccess read those fields later, so they see null values until that load has run.
 * loadData can chain into selectCategory, which in turn chains into loadCategory.
 */
package com.quarinex.decoration.marketing.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.model.BaseAppEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.common.net.host.BaseHosts;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.model.ProductDetailListResponse;
import com.quarinex.decoration.editer.model.ProductDetailResponse;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.model.AuthStoreResponse;
import com.quarinex.decoration.marketing.model.ConfigInfoResponse;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportProductModel;
import com.quarinex.decoration.marketing.model.MarkerActivityResponse;
import com.quarinex.decoration.marketing.model.MarketResponse;
import com.quarinex.decoration.marketing.model.SalableMarketingDetail;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.decoration.marketing.model.SecKillEditRequest;
import com.quarinex.decoration.marketing.model.SecKillRequest;
import com.quarinex.decoration.marketing.model.SecKillResponse;
import com.quarinex.router.Router;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;

import listener.ConfirmDialogListener;
import events.EventConstants;
import log.Logger2;
import network.ServiceFactory;
import params.ApiParams;
import paths.ApiPaths;
import decoration.marketing.api.MarketingApi;

public class SecKillPresenter extends BSBasePresenterImpl<SecKillContract.View> implements SecKillContract.Presenter {
    /**
     * Object id of the loaded activity, copied from object_id in loadSecKillList. It is used as
     * the pid query parameter after a submit and as the SKU id of the imported product.
     */
    private String skuId;
    /**
     * Passed as the first argument to getProductDetail in selectCategory. Once loadSecKillList has
     * succeeded it holds the same object id as skuId.
     */
    private String categoryId;
    /**
     * Set to the argument of loadSecKillList before that request is sent, so it is non-empty even
     * if the request fails. An empty value selects the refresh-event path in onSubmitSuccess and
     * turns on showService in the search openers.
     */
    private String activityId;
    /**
     * Object serial from the activity record. refresh uses it to choose between a barcode lookup
     * and opening the search page straight away.
     */
    private String barcode;
    private MarketingApi api;

    public SecKillPresenter() {
        // The API proxy is built once in the constructor and shared by every request this
        // presenter sends.
        this.api = ServiceFactory.createService(MarketingApi.class);
    }

    /**
     * Success handler for editSecKill. It shows the server message, posts a page refresh event for
     * listening pages, and then closes the screen.
     */
    private void onSaveSuccess(BaseDataEntity3 entity) throws Exception {
        getView().showToast(entity.getMessage());
        EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_REFRESH_CODE));
        getView().finishActivity();
    }

    /**
     * Logs the error and shows its message as a toast. The screen is not finished here, unlike on
     * success.
     */
    private void onSaveError(Throwable throwable) throws Exception {
        Logger2.error("error", throwable);
        getView().showToast(throwable.getMessage());
    }

    /**
     * With an empty activityId only a refresh event is posted. With one, the router opens the
     * SecKill page for skuId; for example, skuId 123 gives APP_HOST +
     * "m/lsgc/marketing/seckill?pid=123". The activity finishes in both cases.
     */
    private void onSubmitSuccess(BaseDataEntity3 entity) throws Exception {
        getView().showToast(entity.getMessage());
        if (TextUtils.isEmpty(activityId)) {
            EventBusHelper.post(new LSPageRefreshEvent(EventConstants.PAGE_REFRESH_CODE));
        } else {
            Router.getInstance().openRouter(getView().provideContext(),
                    BaseHosts.APP_HOST + "m/lsgc/marketing/seckill?pid=" + skuId);
        }
        getView().finishActivity();
    }


    /**
     * Receives network errors as well as the KResultException thrown by the filter in
     * submitSecKill. Only code 4400019 opens a confirm dialog, and every '|' in its message
     * becomes a line break, so "a|b" shows as two lines. Every other error is shown as a toast.
     */
    private void onSubmitError(Throwable throwable) throws Exception {
        if (throwable instanceof KResultException
                && ((KResultException) throwable).getCode().equals("4400019")) {
            // getMessage() can be null for a KResultException built with a null message, and an
            // empty text is shown in the dialog then.
            String message = throwable.getMessage() == null
                    ? "" : throwable.getMessage().replaceAll("\\|", "\n");
            // Both listener callbacks are empty, so confirming or cancelling only dismisses the
            // dialog and leaves the screen as it is.
            BaseConfirmDialog dialog =
                    BaseConfirmDialog.newInstance(message, true, false,
                            new ConfirmDialogListener() {
                                @Override
                                public void onConfirm() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
            getView().showErrorDialog(dialog);
        } else {
            getView().showToast(throwable.getMessage());
        }
    }

    /**
     * Checks isViewAttached before touching the view, so a config error that arrives after the
     * view has detached is dropped.
     */
    private void onConfigError(Throwable throwable) throws Exception {
        if (isViewAttached()) {
            getView().showMessage(throwable.getMessage());
        }
    }

    /**
     * Writes service type 3 into the view's request, then fetches the marketing detail for the
     * item's stkId; the trailing query arguments are two empty strings and "3". The envelope's
     * data goes to showMarketingDetail, and any error message goes to showImage.
     */
    @Override
    public void loadMarketingItem(SalableMarketingListItem item) {
        getView().getRequest().setService_type(3);
        String stkId = item.getStkId();
        api.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, stkId, "", "", "3")
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> baseDataEntity6) throws Exception {
                        return baseDataEntity6.getData();
                    }
                }).subscribe(new Consumer<SalableMarketingDetail>() {
            @Override
            public void accept(SalableMarketingDetail salableMarketingDetail) throws Exception {
                getView().showMarketingDetail(salableMarketingDetail);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showImage(throwable.getMessage());
            }
        });
    }

    @Override
    public void editSecKill(SecKillEditRequest request) {
        String type = ApiParams.SEC_KILL;
        // The endpoint depends on the specs list. A null or empty list uses SEC_KILL, and any
        // other list uses SEC_KILL_SPECS, so a request with one spec entry goes to SEC_KILL_SPECS.
        if (request.getSpecs() != null && !request.getSpecs().isEmpty()) {
            type = ApiParams.SEC_KILL_SPECS;
        }
        // The result goes to onSaveSuccess or onSaveError.
        api.putSecKill(type, request)
                .compose(handleEverythingResult())
                .subscribe(entity -> onSaveSuccess(entity), throwable -> onSaveError(throwable));
    }

    /**
     * Chooses the endpoint the same way as editSecKill but sends a POST. Success continues in
     * onSubmitSuccess, whose follow-up depends on the activityId set by an earlier
     * loadSecKillList.
     */
    @Override
    public void submitSecKill(SecKillRequest request) {
        String type = ApiParams.SEC_KILL;
        if (request.getSpecs() != null && !request.getSpecs().isEmpty()) {
            type = ApiParams.SEC_KILL_SPECS;
        }
        api.postSecKill(type, request)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity3>() {
                    @Override
                    public boolean test(BaseDataEntity3 response) throws Exception {
                        // code 4400019 is turned into an error so it is shown in a dialog
                        if (TextUtils.equals(response.getCode(),
                                "4400019")) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        // Every other response passes through the filter unchanged.
                        return true;
                    }
                })
                .subscribe(entity -> onSubmitSuccess(entity), throwable -> onSubmitError(throwable));
    }

    /**
     * Sends batchId as the detail id in the same request that loadMarketingItem makes, with
     * service type 3 set first. The data is passed to showSalableDetail, and errors go to
     * showImage.
     */
    @Override
    public void deleteSecKill(String batchId) {
        getView().getRequest().setService_type(3);
        api.getSalableMarketingDetail(ApiPaths.SALABLE_MARKETING_DETAIL, batchId, "", "", "3")
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity6<SalableMarketingDetail>, SalableMarketingDetail>() {
                    @Override
                    public SalableMarketingDetail apply(BaseDataEntity6<SalableMarketingDetail> baseDataEntity6) throws Exception {
                        return baseDataEntity6.getData();
                    }
                }).subscribe(new Consumer<SalableMarketingDetail>() {
            @Override
            public void accept(SalableMarketingDetail salableMarketingDetail) throws Exception {
                getView().showSalableDetail(salableMarketingDetail);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showImage(throwable.getMessage());
            }
        });
    }


    @Override
    public void loadSecKillDetail(String batchId) {
    }

    /**
     * Opens the product search route with the barcode and an ImportProductModel. The SKU id and
     * name are filled only when the view has a response. The picture URL comes only from the first
     * cover image, and only when that list is non-empty.
     */
    public void openSearchWithBarcode() {
        Bundle bundle = new Bundle();
        bundle.putString("barcode", barcode);
        ImportProductModel productModel = new ImportProductModel();
        if (getView().getResponse() != null) {
            productModel.setSkuId(skuId);
            productModel.setSkuName(getView().getResponse().getGoods_name());
        }
        if (getView().getResponse() != null
                && getView().getResponse().getCover_img() != null
                && !getView().getResponse().getCover_img().isEmpty()) {
            productModel.setSkuPicUrl(getView().getResponse().getCover_img().get(0).getUrl());
        }
        bundle.putParcelable("import", productModel);
        // showService is true only in mode 0 with an empty activityId. For example, mode 0 with no
        // activityId gives true, while mode 1, or mode 0 with an activityId, gives false.
        boolean showService = getView().getMode() == 0 && TextUtils.isEmpty(activityId);
        bundle.putBoolean("showService", showService);
        // have_activity_id is true whenever activityId is non-empty, whatever the mode.
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2")
                .with(bundle).navigation(getView().provideContext());
    }

    /**
     * Uses the same route and flags as openSearchWithBarcode but carries no barcode or import
     * model. refresh calls it when barcode is empty.
     */
    public void openSearchWithoutBarcode() {
        Bundle bundle = new Bundle();
        boolean showService = getView().getMode() == 0 && TextUtils.isEmpty(activityId);
        bundle.putBoolean("showService", showService);
        bundle.putBoolean("have_activity_id", !TextUtils.isEmpty(activityId));
        Router.getInstance().build("decoration_search_product_v2")
                .with(bundle).navigation(getView().provideContext());
    }

    /**
     * Starts an import by category. It loads the category tree and either shows it or goes
     * straight to selectCategory. This is the only request here that passes true to
     * handleEverythingResult.
     */
    @Override
    public void loadData() {
        api.getGoodsCategoryTree(ApiParams.GOODS_CATEGORY_TREE)
                .compose(handleEverythingResult(true))
                .subscribe(new Consumer<BaseAppEntity<GoodsCategoryTreeModel>>() {
                    @Override
                    public void accept(BaseAppEntity<GoodsCategoryTreeModel> baseAppEntity) throws Exception {
                        GoodsCategoryTreeModel model = baseAppEntity.getContent();
                        // If the tree names a default category, the tree is skipped and that
                        // category is imported straight away. If getContent() is null, the import
                        // is reported as failed.
                        GoodsCategoryTreeModel.ResultBean bean = model != null ? model.getDefaultCategory() : null;
                        if (bean != null) {
                            selectCategory(bean);
                        } else if (model != null) {
                            getView().showCategoryTree(baseAppEntity.getContent().getResult());
                        } else {
                            getView().showToast("导入失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("loadGoodsCateTree", throwable);
                        getView().showToast("导入失败");
                    }
                });
    }

    /**
     * Accepts the config only when the envelope reports success and carries data; any other
     * response shows a message. Transport errors go to onConfigError.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getConfigInfo() {
        api.getConfigInfo(ApiPaths.CONFIG_INFO)
                .compose(handleEverythingResult(false))
                .subscribe(new Consumer<BaseDataEntity3<ConfigInfoResponse>>() {
                    @Override
                    public void accept(BaseDataEntity3<ConfigInfoResponse> response) throws Exception {
                        if (response.isSuccessful() && response.getData() != null) {
                            getView().setConfigInfo(response.getData());
                        } else {
                            getView().showMessage("未获取到配置信息");
                        }
                    }
                }, throwable -> onConfigError(throwable));
    }

    /**
     * Flattens the store tree, city by district by store, into ShopInfo entries that hold only the
     * store code and name. For example, two cities with one district of three stores each give six
     * entries. An empty result shows a toast instead of the list.
     */
    @Override
    public void getShopList() {
        // Created on each call and filled inside the subscriber, so every call starts from an
        // empty list.
        ArrayList<ShopInfo> list = new ArrayList<>();
        api.postAuthStore(ApiParams.AUTH_STORE, new HashMap<>())
                .compose(handleEverythingResult(false))
                //获取门店
                .map(new Function<BaseAppEntity<AuthStoreResponse>, AuthStoreResponse>() {
                    @Override
                    public AuthStoreResponse apply(BaseAppEntity<AuthStoreResponse> authStoreResponseBaseAppEntity) throws Exception {
                        return authStoreResponseBaseAppEntity.getContent();
                    }
                })
                .map(new Function<AuthStoreResponse, ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public ArrayList<AuthStoreResponse.CityBean> apply(AuthStoreResponse authStoreResponse) throws Exception {
                        return authStoreResponse.getResult();
                    }
                })
                .subscribe(new Consumer<ArrayList<AuthStoreResponse.CityBean>>() {
                    @Override
                    public void accept(ArrayList<AuthStoreResponse.CityBean> cityBeans) throws Exception {
                        // A null list at any level makes the loop throw. RxJava then hands that
                        // exception to the error consumer below, which toasts its message.
                        for (AuthStoreResponse.CityBean cityBean : cityBeans) {
                            ArrayList<AuthStoreResponse.DistrictBean> districtBeans = cityBean.getDistrictList();
                            for (AuthStoreResponse.DistrictBean districtBean : districtBeans) {
                                ArrayList<AuthStoreResponse.StoreBean> storeBeans = districtBean.getStoreList();
                                for (AuthStoreResponse.StoreBean storeBean : storeBeans) {
                                    ShopInfo shopInfo = new ShopInfo();
                                    shopInfo.setStoreid(storeBean.getStoreCode());
                                    shopInfo.setStorename(storeBean.getStoreName());
                                    list.add(shopInfo);
                                }
                            }
                        }
                        if (list == null || list.isEmpty()) {
                            getView().showToast2("未获取到门店信息");
                        } else {
                            getView().showShopList(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast2(throwable.getMessage());
                    }
                });
    }

    /**
     * With no barcode, the search page opens immediately. Otherwise the products matching the
     * barcode are queried: an empty result shows the screen content, and a non-empty one opens
     * search with the barcode.
     */
    @Override
    public void refresh() {
        if (TextUtils.isEmpty(barcode)) {
            openSearchWithoutBarcode();
        } else {
            api.getProductDetailListByBarcode(ApiParams.PRODUCT_LIST_BY_BARCODE, barcode)
                    .compose(handleEverythingResult(false))
                    .map(new Function<BaseDataEntity4<ProductDetailListResponse>, ProductDetailListResponse>() {
                        @Override
                        public ProductDetailListResponse apply(BaseDataEntity4<ProductDetailListResponse> response) throws Exception {
                            // A missing content block is rethrown as a KResultException so the
                            // error consumer can branch on its code.
                            if (response.getContent() == null) {
                                throw new KResultException(response.getCode(), response.getMessage());
                            }
                            return response.getContent();
                        }
                    })
                    .subscribe(new Consumer<ProductDetailListResponse>() {
                        @Override
                        public void accept(ProductDetailListResponse productDetailListResponse) throws Exception {
                            getView().hideLoadingProgress();
                            if (productDetailListResponse == null
                                    || productDetailListResponse.getResult() == null
                                    || productDetailListResponse.getResult().isEmpty()) {
                                getView().showContent();
                            } else {
                                openSearchWithBarcode();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().hideLoadingProgress();
                            // Code "-2" shows the content. Every other KResultException, and every
                            // other error, shows the loading state.
                            if (throwable instanceof KResultException) {
                                if (TextUtils.equals("-2", ((KResultException) throwable).getCode())) {
                                    getView().showContent();
                                } else {
                                    getView().showLoading();
                                }
                            } else {
                                getView().showLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the SecKill detail by name and passes it to showSecKillResponse. Missing data
     * becomes a KResultException, and errors change nothing on screen because the error consumer
     * is empty.
     */
    @Override
    public void searchGoods(String skuName) {
        api.getSecKill(ApiParams.SEC_KILL_DETAIL, skuName)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<SecKillResponse>, SecKillResponse>() {
                    @Override
                    public SecKillResponse apply(BaseDataEntity3<SecKillResponse> response) throws Exception {
                        if (response.getData() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        } else {
                            return response.getData();
                        }
                    }
                })
                .subscribe(new Consumer<SecKillResponse>() {
                    @Override
                    public void accept(SecKillResponse response) throws Exception {
                        getView().showSecKillResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * A null bean returns before any request is made. Otherwise the product detail for categoryId
     * and the bean's pubNavId is requested while a loading indicator shows.
     */
    @Override
    public void selectCategory(GoodsCategoryTreeModel.ResultBean bean) {
        if (bean == null) {
            return;
        }
        getView().showLoadingProgress();
        api.getProductDetail(ApiParams.PRODUCT_DETAIL, categoryId, bean.getPubNavId())
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity4<ProductDetailResponse>, ProductDetailResponse>() {
                    @Override
                    public ProductDetailResponse apply(BaseDataEntity4<ProductDetailResponse> response) throws Exception {
                        if (response.getContent() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        }
                        return response.getContent();
                    }
                })
                .subscribe(new Consumer<ProductDetailResponse>() {
                    @Override
                    public void accept(ProductDetailResponse response) throws Exception {
                        // A response without a result, like any error below, hides the indicator
                        // and closes the screen.
                        if (response == null
                                || response.getResult() == null) {
                            getView().hideLoadingProgress();
                            getView().finishActivity();
                            return;
                        }
                        // On success, service type 2 and the product's name and main picture go
                        // into the view's request. The view then switches to its empty state, and
                        // loadCategory fetches the goods details for the returned skuid.
                        getView().getRequest().setService_type(2);
                        getView().getRequest().setRel_goods_name(response.getResult().getSkuName());
                        getView().getRequest().setRel_goods_img(response.getResult().getSkuMainPic());
                        getView().showToast("加入成功");
                        getView().showEmpty();
                        loadCategory(response.getResult().getSkuid());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoadingProgress();
                        getView().showToast(throwable.getMessage());
                        getView().finishActivity();
                    }
                });
    }

    /**
     * Sets service type 2 again, so a direct call leaves the request in the same state as the
     * chain from selectCategory. It unwraps the content and then the result; a null content fails
     * in the second map, and that message goes to showImage.
     */
    @Override
    public void loadCategory(String skuid) {
        getView().getRequest().setService_type(2);
        api.getGoodsDetails(ApiParams.GOODS_DETAILS, skuid)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseAppEntity<GoodsDetails>, GoodsDetails>() {
                    @Override
                    public GoodsDetails apply(BaseAppEntity<GoodsDetails> goodsDetailsBaseAppEntity) throws Exception {
                        return goodsDetailsBaseAppEntity.getContent();
                    }
                }).map(new Function<GoodsDetails, GoodsDetails.ResultBean>() {
            @Override
            public GoodsDetails.ResultBean apply(GoodsDetails goodsDetails) throws Exception {
                return goodsDetails.getResult();
            }
        }).subscribe(new Consumer<GoodsDetails.ResultBean>() {
            @Override
            public void accept(GoodsDetails.ResultBean resultBean) throws Exception {
                getView().showGoodsDetails(resultBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showImage(throwable.getMessage());
            }
        });
    }

    /**
     * The argument is stored as activityId before the request and sent as the activity id.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadSecKillList(String skuId) {
        this.activityId = skuId;
        api.getSecKillActivity(ApiParams.SEC_KILL_ACTIVITY, skuId)
                .compose(handleEverythingResult(false))
                .map(new Function<BaseDataEntity3<MarketResponse<MarkerActivityResponse<SecKillResponse>>>, MarkerActivityResponse<SecKillResponse>>() {
                    @Override
                    public MarkerActivityResponse<SecKillResponse> apply(BaseDataEntity3<MarketResponse<MarkerActivityResponse<SecKillResponse>>> response)
                            throws Exception {
                        // The side effects below run only when both data and activity_data are
                        // present. Otherwise a KResultException reaches the error consumer, which
                        // shows an error dialog.
                        if (response.getData() == null || response.getData().getActivity_data() == null) {
                            throw new KResultException(response.getCode(), response.getMessage());
                        } else {
                            // object_id goes into both categoryId and skuId, and object_sn into
                            // barcode. The object name and the activity key go into the view's
                            // request, and the record's name is set on the activity as its goods
                            // name.
                            categoryId = response.getData().getObject_id();
                            SecKillPresenter.this.skuId = response.getData().getObject_id();
                            barcode = response.getData().getObject_sn();
                            getView().getRequest().setDialog_goods_name(response.getData().getObject_name());
                            response.getData().getActivity_data().getActivity().setGoods_name(response.getData().getName());
                            getView().getRequest().setActivity_key(response.getData().getActivity_key());
                            return response.getData().getActivity_data();
                        }
                    }
                })
                .subscribe(new Consumer<MarkerActivityResponse<SecKillResponse>>() {
                    @Override
                    public void accept(MarkerActivityResponse<SecKillResponse> markerActivityResponse) throws Exception {
                        getView().hideLoadingProgress();
                        SecKillResponse bean = markerActivityResponse.getActivity();
                        // A null activity only hides the progress indicator and shows nothing.
                        if (bean != null) {
                            getView().showSecKillResult(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("getMouldInfo", throwable);
                        getView().hideLoadingProgress();
                        getView().showErrorDialog(throwable.getMessage());
                    }
                });
    }

}
